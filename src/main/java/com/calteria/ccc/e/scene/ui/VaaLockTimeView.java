/*
 * A lock-screen header whose constructors all call setup: init inflates, the two text views are
 * looked up by id, and the time is written once; later time changes need updateTime calls.
 */
package com.calteria.ccc.e.scene.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.calteria.ccc.e.scene.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Lock-screen header: the time, and the weather once it is known. */
public class VaaLockTimeView extends LinearLayout {

    public TextView timeText;
    public TextView weatherText;

    public VaaLockTimeView(Context context) {
        super(context);
        setup(context);
    }

    public VaaLockTimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public VaaLockTimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    private void setup(Context context) {
        // init must run first, since the lookups need the inflated views; an override of init that
        // omits lock_time_text leaves timeText null, and updateTime throws. init runs during the
        // superclass constructor, before a subclass's own fields are set.
        init(context);
        timeText = findViewById(R.id.lock_time_text);
        weatherText = findViewById(R.id.lock_weather_text);
        updateTime();
    }

    /** Inflates the header; subclasses inflate their own arrangement of the same views. */
    public void init(Context context) {
        setOrientation(VERTICAL);
        View.inflate(context, R.layout.lock_time_view, this);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void updateTime() {
        // Creates a new 24-hour formatter per call in the default locale.
        timeText.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()));
    }

    /** Shows "city label temperature°" and the suggestion below; weatherId names an icon this header has none of. */
    public void setWeather(String temp, String weatherId, String label, String city, String suggestion) {
        List<String> parts = new ArrayList<>();
        // Blank parts are dropped: city "A", label "Sunny" and temp "25" give "A Sunny 25°"; an
        // empty temp adds no degree sign.
        for (String part : new String[]{city, label, TextUtils.isEmpty(temp) ? "" : temp + "°"}) {
            if (!TextUtils.isEmpty(part)) {
                parts.add(part);
            }
        }
        String line = TextUtils.join(" ", parts);
        // The suggestion goes on a second line only when it is non-empty.
        weatherText.setText(TextUtils.isEmpty(suggestion) ? line : line + "\n" + suggestion);
    }
}
