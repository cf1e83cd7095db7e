/*
 * Tests the GdtNativeAd source two ways. First, through a result screen, where the gdt_fill
 * property sets how a unit is filled and the card's texts show which source filled it. Second,
 * directly, by binding one ad into a weighted row and counting impressions as the main looper
 * runs. The After method clears gdt_fill so it does not reach other tests.
 */
package com.zennora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import com.zennora.activity.CommonResultActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import ad.source.gdt.nativead.GdtNativeAd;

/** The GDT source fills a card with its video ads; image-only answers give way to the next network. */
@RunWith(RobolectricTestRunner.class)
public class GdtAdTest {

    @After
    public void noFill() {
        System.clearProperty("gdt_fill");
    }

    /**
     * Each call builds a fresh result screen, so each one loads its card under the current
     * gdt_fill value.
     */
    private static List<String> resultCard() {
        Activity result = Robolectric.buildActivity(CommonResultActivity.class,
                new Intent().putExtra("title", "加速完成")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        return ScreenText.of(result);
    }

    @Test
    public void videoAdsComeThroughGdtAndImageOnlyFallsBack() {
        // With finish01:video the unit's card comes from this source with its video label; with
        // finish01:image the same unit falls to the next source's card.
        System.setProperty("gdt_fill", "finish01:video");
        List<String> card = resultCard();
        assertTrue(card.toString(), card.contains("广点通 · finish01"));
        assertTrue(card.contains("广点通示例视频广告"));
        assertTrue(card.contains("▶ 视频"));

        System.setProperty("gdt_fill", "finish01:image");
        card = resultCard();
        assertTrue(card.toString(), card.contains("推荐 · finish01"));
    }

    @Test
    public void bindingKeepsTheContainersPlaceCountsShownAdsAndWinsWithTheAdsPrice() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout parent = new LinearLayout(activity);
        activity.setContentView(parent);
        FrameLayout container = new FrameLayout(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 100, 1f);
        params.leftMargin = 10;
        parent.addView(container, params);
        parent.addView(new TextView(activity));
        GdtNativeAd ad = new GdtNativeAd(new NativeUnifiedADData("标题", "描述", 2, 350));
        // Binding must put the returned view in the container's place, first in the row, and reuse
        // the container's own params, keeping its weight and margin.
        View bound = ad.bindView(container, Collections.<View>emptyList(), Collections.<View>emptyList(), null, null);
        assertSame(bound, parent.getChildAt(0));
        assertSame(params, bound.getLayoutParams());
        // Nothing is counted during binding; the impression comes once the looper runs.
        assertEquals(0, ad.impressions);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ad.impressions);

        // A container that is never on screen, and has no layout params, is bound but not exposed.
        GdtNativeAd hidden = new GdtNativeAd(new NativeUnifiedADData("标题", "描述", 2, 350));
        hidden.bindView(new FrameLayout(activity), Collections.<View>emptyList(), Collections.<View>emptyList(), null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, hidden.impressions);

        // reportWin gets 3 and 1, yet winPrice becomes 350, the price given to the ad's data.
        ad.reportWin(3, 1);
        assertEquals(Integer.valueOf(350), ad.adData.winPrice);
        ScreenText.awaitControlConfig();
    }
}
