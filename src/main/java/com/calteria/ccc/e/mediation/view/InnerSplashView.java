/*
 * Each createContainer call adds a hidden container to the list at once and to the layout on a
 * later UI pass; attach, also posted, shows the chosen container and hides the others.
 */
package com.calteria.ccc.e.mediation.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/** The splash area over the launch screen: one hidden container per request; the shown ad's stays visible. */
public class InnerSplashView extends FrameLayout {
    private final List<FrameLayout> containers;

    public InnerSplashView(Activity activity, int itemCount) {
        super(activity);
        // itemCount only presizes the list; more containers may be created.
        containers = new ArrayList<>(itemCount);
        setBackgroundColor(Color.WHITE);
    }

    /** A container for one request's ad, full screen or leaving the bottom fifth for the app's logo. */
    public FrameLayout createContainer(final boolean fullScreen) {
        final FrameLayout container = new FrameLayout(getContext());
        container.setVisibility(View.GONE);
        post(new Runnable() {
            @Override
            public void run() {
                // Posted so getHeight is the laid-out height: 1920 gives 1536, leaving the lower
                // 384 px.
                LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                        fullScreen ? LayoutParams.MATCH_PARENT : getHeight() * 4 / 5);
                addView(container, params);
            }
        });
        // Locked because the posted attach loop reads the list on the UI thread.
        synchronized (containers) {
            containers.add(container);
        }
        return container;
    }

    /** Leaves group as the one visible request container; null hides them all. */
    public void attach(final android.view.ViewGroup group) {
        post(new Runnable() {
            @Override
            public void run() {
                synchronized (containers) {
                    for (FrameLayout container : containers) {
                        // Compared by reference, so null matches no container.
                        container.setVisibility(container == group ? View.VISIBLE : View.GONE);
                    }
                }
            }
        });
    }
}
