/*
 * Requests native ads for a slot from the GDT SDK and hands the mediation callback only video
 * creatives, each wrapped as a GdtNativeAd. The SDK listener is the only way results come back.
 * onNoAD and an empty result become errors, several video ads are returned at once, and a single
 * video ad is returned only after its video has been cached. Each error carries code 5, 7 or 9
 * depending on the path that raised it, plus a message.
 */
package ad.source.gdt.nativead;

import android.content.Context;

import com.qq.e.ads.cfg.BrowserType;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.VideoPreloadListener;
import com.qq.e.comm.util.AdError;

import com.calteria.ccc.e.source.gdt.GdtLoadError;

import ad.mediation.sdk.core.nativead.callback.AdLoader;
import ad.mediation.sdk.core.nativead.callback.AdLoadCallback;
import ad.mediation.sdk.core.nativead.model.AdSlot;

import java.util.ArrayList;
import java.util.List;

public class GdtNativeAdLoader implements AdLoader<Object> {

    @Override
    public void loadAd(
            Context applicationContext, AdSlot ad,
            final AdLoadCallback<Object> callback) {
        // Each call builds a new NativeUnifiedAD for the slot's placement id; the request itself
        // starts only at loadData below.
        NativeUnifiedAD adManager = new NativeUnifiedAD(
                applicationContext,
                ad.placementId,
                new NativeADUnifiedListener() {
                    @Override
                    public void onNoAD(AdError adError) {
                        callback.onError(new GdtLoadError(5, adError.getErrorMsg()));
                    }

                    @Override
                    public void onADLoaded(List<NativeUnifiedADData> list) {
                        // adObjs stays null for an empty SDK list, and the check below treats that
                        // the same as a result in which every ad was filtered out.
                        ArrayList<Object> adObjs = null;
                        if (!list.isEmpty()) {
                            adObjs = new ArrayList<>();
                            for (NativeUnifiedADData nativeUnifiedADData : list) {
                                // Each data item is wrapped so its material type can be read, e.g.
                                // from 3 items of which 2 are videos, 2 are kept.
                                GdtNativeAd gdtNativeAd = new GdtNativeAd(nativeUnifiedADData);
                                if (gdtNativeAd.getMaterialType() != 15) {
                                    // 这里只接受视频创意
                                    continue;
                                }
                                adObjs.add(gdtNativeAd);
                            }
                        }

                        // An empty SDK list and a list with no video both produce error 7.
                        if (adObjs == null || adObjs.isEmpty()) {
                            callback.onError(new GdtLoadError(7, "no data back!"));
                            return;
                        }

                        // 多条数据直接回传
                        if (adObjs.size() > 1) {
                            // With two or more ads, none is preloaded and the list is returned at
                            // once.
                            callback.onLoaded(adObjs);
                        } else {
                            // 仅有一条数据时，视频广告先进行缓存
                            NativeUnifiedADData nativeUnifiedADData = ((GdtNativeAd) adObjs.get(0)).adData;
                            if (nativeUnifiedADData.getAdPatternType() == 2) {
                                final List<Object> finalAdObjs = adObjs;
                                // The callback fires only when caching ends: onLoaded with the
                                // one-item list on success, or error 9 on failure, with the SDK's
                                // code and message discarded.
                                nativeUnifiedADData.preloadVideo(
                                        new VideoPreloadListener() {
                                            @Override
                                            public void onVideoCached() {
                                                callback.onLoaded(finalAdObjs);
                                            }

                                            @Override
                                            public void onVideoCacheFailed(
                                                    int errorCode, String errorMessage) {
                                                callback.onError(new GdtLoadError(
                                                        9,
                                                        "video cache failed!"));
                                            }
                                        }
                                );
                            } else {
                                // 没有视频就直接回调
                                callback.onLoaded(adObjs);
                            }
                        }
                    }
                }
        );
        // The browser type is set before loadData requests ad.adCount ads; the result arrives
        // through the listener above.
        adManager.setBrowserType(BrowserType.Inner);
        adManager.loadData(ad.adCount);
    }
}
