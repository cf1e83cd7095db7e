/*
 * Builds one lock-screen card with a clock, weather and a native ad slot; while the device
 * charges, the card can also hold a charge animation. requestWeather chooses between the cached
 * weather and a network request, and both paths end in bindWeatherInfo, which parses the JSON and
 * fills the time view. AdLoadCallback renders a loaded ad into the container kept by ItemAdHolder,
 * and hideAd clears that container when loading fails. The hosting layout drives this class from
 * outside: it swaps timeView and chargeEnergyView, updates the two timestamps and reads the held
 * ad to pause or resume it.
 */
package com.calteria.ccc.e.scene.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.calteria.ccc.e.display.BaseMaterialView;
import com.calteria.ccc.e.mediation.source.LoadMaterialError;
import com.calteria.ccc.e.scene.R;

import com.melrivik.thirdlibrary.base.BaseApp;
import lib.sdk.ad.core.common.security.RequestEncoder;
import lib.sdk.ad.core.common.info.CommonParams;
import app.ads.sdk.core.info.device.DeviceInfo;
import lib.sdk.ad.core.storage.PrefsHelper;
import adkit.platform.sdk.internal.service.ServiceLocator;
import app.sdk.helper.AdUtils;
import lib.sdk.ad.core.config.RenderConfig;
import lib.sdk.ad.core.material.callback.MaterialLoadListener;
import adkit.platform.sdk.internal.ad.model.AdController;
import lib.sdk.ad.core.http.HttpRequest;
import lib.sdk.ad.core.http.RetryPolicy;
import lib.sdk.ad.core.http.queue.RequestQueue;
import lib.sdk.ad.core.http.queue.Response;
import app.ads.sdk.core.dispatch.EventDispatcher;
import app.clean.dialog.AdClickListener;
import lib.sdk.ad.core.scene.stat.report.AdStatHelper;
import lib.sdk.ad.core.util.DisplayHelper;
import app.ads.sdk.core.codec.EcpmParser;
import lib.sdk.ad.core.util.SpConverter;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VaaLockCleanItemView extends LinearLayout {

    /**
     * Cast from the constructor context, so this view must be created with an Activity; any other
     * context makes the cast in initViews throw.
     */
    public Activity activity;
    public static final int DEFAULT_STATE = 0;

    public LinearLayout contentLayout;
    /**
     * While power is connected, VaaLockCleanLayout replaces this with a horizontal variant;
     * bindWeatherInfo and the time tick always act on whichever instance is current.
     */
    public VaaLockTimeView timeView;
    /**
     * Null until power is connected and reset to null on disconnect, so callers check it before
     * touching its animations.
     */
    public VaaChargeEnergyView chargeEnergyView;

    /**
     * Holds the ad container and the last rendered ad weakly; VaaLockCleanLayout clears its
     * material before each reload and reads it to pause or resume the ad.
     */
    public ItemAdHolder adHolder;
    /**
     * Time of the last show or hide handled by VaaLockCleanLayout; a show less than 1000 ms after
     * it only updates this value.
     */
    public long lastUpdateTime;
    /**
     * Starts at 0, so the first show always passes the 2000 ms reload gate in VaaLockCleanLayout.
     */
    public long lastAdRefreshTime;
    /**
     * Stays true until the first qualifying show, which clears it instead of resuming the held ad;
     * later shows resume the ad.
     */
    public boolean skipNextResume = true;

    public SpConverter screenHelper = ServiceLocator.get(SpConverter.class);
    public EventDispatcher configHelper = ServiceLocator.get(EventDispatcher.class);

    public RequestEncoder requestEncoder = ServiceLocator.get(RequestEncoder.class);
    public CommonParams commonParams = ServiceLocator.get(CommonParams.class);
    public DeviceInfo locationInfo = ServiceLocator.get(DeviceInfo.class);
    public PrefsHelper prefs = ServiceLocator.get(PrefsHelper.class);
    public EcpmParser valueFormatter = ServiceLocator.get(EcpmParser.class);

    public VaaLockCleanItemView(Context context) {
        super(context);
        initViews(context);
    }

    public VaaLockCleanItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public VaaLockCleanItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Called from every constructor, so the children exist before any other method runs; it starts
     * with the vertical time view at full width, and the layout's power callbacks later replace
     * that child.
     */
    public final void initViews(Context context) {

        activity = (Activity) context;
        inflate(activity, R.layout.look_screen_clean_tool_item, this);
        contentLayout = findViewById(R.id.ll_content);

        FrameLayout adContainer = findViewById(R.id.moke_adv_container);
        adHolder = new ItemAdHolder(activity, adContainer);

        timeView = new VaaLockTimeView(context);
        contentLayout.addView(timeView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Binds weather to the time view from the given JSON text, or from the cached text when the
     * argument is null or empty. If the text is not JSON, the parse error is only logged and an
     * empty object yields empty weather fields, so the time view is still shown.
     */
    public final void bindWeatherInfo(Context context, String weatherInfo) {

        try {
            if (TextUtils.isEmpty(weatherInfo)) {
                weatherInfo = prefs.getString(context, "xm_weather_info", "");
            }

            JSONObject weatherRoot;
            try {
                weatherRoot = new JSONObject(weatherInfo);
            } catch (Exception e) {
                e.printStackTrace();
                weatherRoot = new JSONObject();
            }

            String temperature = weatherRoot.optString("tc");
            String weatherId = weatherRoot.optString("wtid");
            String weatherLabel = weatherRoot.optString("wt");
            String suggestion = weatherRoot.optString("fct");
            String cityText = "";

            // The city comes from the stored lock-screen data when present; otherwise the ip flag
            // picks the device city (flag 1) or its country (any other value, including the
            // default 0).
            String lockScreenInfo = prefs.getString(context, "xm_lock_screen_data", null);
            if (!TextUtils.isEmpty(lockScreenInfo)) {
                JSONObject lockScreenRoot = new JSONObject(lockScreenInfo);
                cityText = lockScreenRoot.optString("city");
            } else {
                int ipFlag = prefs.getInt(context, "xm_location_by_ip", 0);
                cityText = ipFlag == 1 ? locationInfo.getCity() : locationInfo.getCountry();
            }

            // A literal "null" string is treated like a missing city, so it is never displayed.
            if (TextUtils.isEmpty(cityText) || "null".equals(cityText)) {
                cityText = "";
            }

            timeView.setWeather(temperature, weatherId, weatherLabel, cityText, suggestion);
            timeView.setVisibility(VISIBLE);
        } catch (Exception e) {
            // Reached when the lock-screen data fails to parse or the time view throws; the time
            // view is then hidden instead of shown.
            e.printStackTrace();
            timeView.setVisibility(GONE);
        }
    }

    /**
     * Fetches weather for the current location unless a successful fetch happened in the last 30
     * minutes. The request time is written only after a response with data, so after a failed or
     * empty response every call tries the network again. Example: with the last success at time T,
     * a call at T+20 min (1,200,000 ms, under the 1,800,000 ms limit) rebinds the cached text,
     * while a call at T+31 min sends a new request.
     */
    public final void requestWeather(final Context context) {

        try {
            // Cached weather is reused for 30 minutes.
            long lastRequestTime = ServiceLocator.get(PrefsHelper.class).getLong(BaseApp.getContext(),
                    "xm_weather_request_time", 0L);
            if (System.currentTimeMillis() - lastRequestTime < 30 * 60 * 1000L) {
                bindWeatherInfo(context, null);
                return;
            }

            Map<String, String> params = new HashMap<>();

            // The common parameters go in first, so the location keys added below replace any
            // entries of the same name.
            params.putAll(commonParams.getParams());

            final String sceneInfo = prefs.getString(context, "xm_lock_screen_data", null);
            if (!TextUtils.isEmpty(sceneInfo)) {
                JSONObject jsonObject = new JSONObject(sceneInfo);
                String provinceCode = jsonObject.optString("regioncode");
                boolean hasProvinceCode = !(TextUtils.isEmpty(provinceCode) || "null".equals(provinceCode));
                float latitude = (float) jsonObject.optDouble("lat");
                float longitude = (float) jsonObject.optDouble("lng");
                // If the stored data has neither a region code nor positive coordinates (missing
                // ones read as NaN), the device region code is sent alone. Otherwise the stored
                // code and coordinates are sent together.
                if (!hasProvinceCode && !(latitude > 0 && longitude > 0)) {
                    String code = locationInfo.getRegionCode();
                    params.put("regioncode", valueFormatter.encode(code));
                } else {
                    params.put("regioncode", valueFormatter.encode(provinceCode));
                    params.put("lat", valueFormatter.encode(valueFormatter.format(latitude)));
                    params.put("lng", valueFormatter.encode(valueFormatter.format(longitude)));
                }
            } else {
                String code = locationInfo.getRegionCode();
                params.put("regioncode", valueFormatter.encode(code));
            }

            // Province, city and country from the device info are sent whichever regioncode branch
            // ran, each encoded with the same formatter as the other values.
            params.put("province", ServiceLocator.get(EcpmParser.class).encode(locationInfo.getProvince()));
            params.put("city", ServiceLocator.get(EcpmParser.class).encode(locationInfo.getCity()));
            params.put("country", ServiceLocator.get(EcpmParser.class).encode(locationInfo.getCountry()));
            params.put("reqType", "2");
            params.put("reqSource", "2");

            // Without a request encoder, the plain parameter map is sent.
            Map<String, String> encodedParams = requestEncoder != null ? requestEncoder.encode(params) : params;
            Response.Listener<String> listener = new Response.Listener<String>() {
                @Override
                public void onSuccess(Response<String> response) {

                    // The payload is expected in the "data" field of a JSON body. If the body is
                    // not JSON, the raw body is bound and cached unchanged. A JSON body without
                    // data keeps the cached weather, and the next call asks again.
                    String responseString = response.result;
                    try {
                        JSONObject json = new JSONObject(responseString);
                        responseString = json.optString("data");
                        if (TextUtils.isEmpty(responseString)) {
                            onError(response);
                            return;
                        }
                        // Decoding applies only to the extracted data field.
                        if (requestEncoder != null) {
                            responseString = requestEncoder.decode(responseString);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The text is bound first, then cached together with both timestamps, so the
                    // next call within 30 minutes rebinds exactly this text.
                    bindWeatherInfo(context, responseString);
                    prefs.putLong(context, "xm_weather_response_time", System.currentTimeMillis());
                    prefs.putLong(context, "xm_weather_request_time", System.currentTimeMillis());
                    prefs.putString(context, "xm_weather_info", responseString);
                }

                @Override
                public void onError(Response<String> response) {
                    // Failures rebind whatever weather is cached.
                    bindWeatherInfo(context, null);
                }
            };

            // The weather_url system property can override the endpoint; the request joins the
            // shared queue with a new retry policy.
            HttpRequest request = new HttpRequest(1, System.getProperty("weather_url", "https://api.example/app-weather-plugin/data/cityCardWeather.data"), listener, encodedParams);
            request.retryPolicy = new RetryPolicy();
            RequestQueue.getInstance(context).add(request);
        } catch (Exception e) {
            // Any failure while building the request, such as unparsable lock-screen data, is only
            // logged, and nothing is bound.
            e.printStackTrace();
        }
    }

    /**
     * Renders the ad into the holder's container when the load succeeds, and hides the container
     * when it fails.
     */
    public static class AdLoadCallback implements MaterialLoadListener {

        public ItemAdHolder adHolder;

        public AdLoadCallback(ItemAdHolder adHolder) {
            this.adHolder = adHolder;
        }

        @Override
        public void onLoadFailed(LoadMaterialError error) {
            hideAd(adHolder);
        }

        @Override
        public boolean onLoaded(Object materialObject) {

            boolean success = false;
            AdController adMaterial = (AdController) materialObject;
            if (adHolder != null) {
                Activity activity = adHolder.activityRef == null ? null : adHolder.activityRef.get();
                if (ServiceLocator.get(DisplayHelper.class).isActivityAlive(activity)) {
                    FrameLayout contentView = adHolder.containerRef == null ? null : adHolder.containerRef.get();
                    if (contentView != null) {
                        // Stored weakly so that VaaLockCleanLayout can pause and resume this ad
                        // later without keeping it alive.
                        adHolder.adMaterial = new WeakReference<>(adMaterial);
                        contentView.setVisibility(VISIBLE);
                        // Clearing first leaves exactly one ad view in the container after
                        // repeated loads.
                        contentView.removeAllViews();
                        Context context = contentView.getContext();
                        BaseMaterialView validAdView = new VaaScreenMaterialView(context);
                        contentView.addView(validAdView.getRoot());
                        RenderConfig adConfig = new RenderConfig();
                        adConfig.context = context;
                        adConfig.flags = new int[]{8, 1, 64};
                        adConfig.cornerRadii = new float[]{5, 5, 5, 5};
                        adConfig.ratio = 1f;
                        adConfig.rounded = true;
                        // With no icon URL, the icon view is hidden so that an empty icon slot is
                        // not shown.
                        if (TextUtils.isEmpty(adMaterial.getIconUrl()) && validAdView.getIconView() != null) {
                            validAdView.getIconView().setVisibility(GONE);
                        }
                        AdUtils.renderNativeAd(validAdView, adMaterial, adConfig, new AdClickListener());

                        // The shown event is reported only on this successful path.
                        AdStatHelper.INSTANCE.onAdShown();

                        success = true;
                    }
                }
            }
            return success;
        }
    }

    /**
     * Hides and empties the ad container, and does nothing when the container reference is null or
     * already collected; the holder itself must not be null.
     */
    public static void hideAd(ItemAdHolder adHolder) {
        FrameLayout contentView = adHolder.containerRef == null ? null : adHolder.containerRef.get();
        if (contentView == null) return;
        contentView.setVisibility(GONE);
        contentView.removeAllViews();
    }

    /**
     * The weak references do not keep the activity, its container or the ad alive, so each get may
     * return null once they are collected, and every reader checks for that.
     */
    public static class ItemAdHolder {
        public WeakReference<Activity> activityRef;
        public WeakReference<FrameLayout> containerRef;
        public WeakReference<AdController> adMaterial;

        public ItemAdHolder(Activity activity, FrameLayout container) {
            this.activityRef = new WeakReference<>(activity);
            this.containerRef = new WeakReference<>(container);
        }
    }
}
