/*
 * Loads nothing from a network, unlike the GDT SDK: the fill comes from the system property
 * gdt_fill, and the answer is posted to the main thread.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.BrowserType;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in (GDT SDK): loads native ads for a placement as the setting "gdt_fill" says, a comma
 * list of "placement:video" or "placement:image" (an eCPM may follow, "finish01:video:300"); other
 * placements get no ad.
 */
public class NativeUnifiedAD {
    private final String placementId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String placementId, NativeADUnifiedListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /**
     * The browser type is ignored here, while the GDT SDK uses it to choose how an ad's landing
     * page opens.
     */
    public void setBrowserType(BrowserType type) {
    }

    public void loadData(final int count) {
        String kind = null;
        int ecpm = 0;
        for (String entry : System.getProperty("gdt_fill", "").split(",")) {
            String[] parts = entry.trim().split(":");
            if (parts.length >= 2 && parts[0].equals(placementId)) {
                kind = parts[1];
                ecpm = parts.length > 2 ? Integer.parseInt(parts[2]) : 0;
            }
        }
        final String fill = kind;
        final int price = ecpm;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill == null) {
                listener.onNoAD(new AdError(5004, "no ad for " + placementId));
                return;
            }
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(count, 1); i++) {
                ads.add(new NativeUnifiedADData("广点通 · " + placementId, "广点通示例" + ("video".equals(fill) ? "视频" : "图文") + "广告",
                        "video".equals(fill) ? 2 : 1, price));
            }
            listener.onADLoaded(ads);
        });
    }
}
