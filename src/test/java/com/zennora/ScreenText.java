/*
 * Collects on-screen text for assertions. It walks the activity's decor view, then every dialog
 * Robolectric recorded as shown, depth first in child order, so tests can check both what is shown
 * and which label follows which. awaitControlConfig is a separate wait for tests that started the
 * app.
 */
package com.zennora;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import lib.platform.sdk.core.util.common.AppUtils;

import java.util.ArrayList;
import java.util.List;

/** Test helper: the texts a person sees on an activity and the dialogs shown over it. */
public final class ScreenText {
    private ScreenText() {
    }

    /**
     * Lets the control config that the app fetches at start land. A test that ends while that
     * answer's post is still queued leaves the shared config holder waiting, and no later config
     * reaches it.
     */
    public static void awaitControlConfig() throws InterruptedException {
        // The do-while always sleeps at least once, even when a config is already held. It then
        // idles and repeats up to about 5 s, returning without failing if the config never
        // arrives.
        long end = System.currentTimeMillis() + 5_000;
        do {
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
        } while (AppUtils.statusHolder().getLiveData().getValue() == null && System.currentTimeMillis() < end);
    }

    /**
     * Dialog texts are appended after the activity's, in the order ShadowDialog recorded them. The
     * list can hold duplicates.
     */
    public static List<String> of(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dismissed dialogs stay in the recorded list, so only those still showing with a
            // window are walked.
            if (dialog.isShowing() && dialog.getWindow() != null) {
                collect(dialog.getWindow().getDecorView(), texts);
            }
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // An invisible or gone view is skipped along with its whole subtree. Empty texts are
        // skipped, and buttons are included because they are TextViews.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
