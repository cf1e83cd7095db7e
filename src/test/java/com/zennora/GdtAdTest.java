package com.zennora;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.zennora.activity.CommonResultActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J21: the GDT source fills a card with its video ads; image-only answers give way to the next network. */
@RunWith(RobolectricTestRunner.class)
public class GdtAdTest {

    @After
    public void noFill() {
        System.clearProperty("gdt_fill");
    }

    private static List<String> resultCard() {
        Activity result = Robolectric.buildActivity(CommonResultActivity.class,
                new Intent().putExtra("title", "加速完成")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        return ScreenText.of(result);
    }

    @Test
    public void videoAdsComeThroughGdtAndImageOnlyFallsBack() {
        System.setProperty("gdt_fill", "finish01:video");
        List<String> card = resultCard();
        assertTrue(card.toString(), card.contains("广点通 · finish01"));
        assertTrue(card.contains("广点通示例视频广告"));
        assertTrue(card.contains("▶ 视频"));

        System.setProperty("gdt_fill", "finish01:image");
        card = resultCard();
        assertTrue(card.toString(), card.contains("推荐 · finish01"));
    }
}
