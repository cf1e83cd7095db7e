/*
 * Builds the info map that NativeAdBase takes, from one loaded NativeUnifiedADData, in a new
 * HashMap each call.
 */
package ad.source.gdt.nativead;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.HashMap;
import java.util.Map;

/** What GDT says of one loaded ad, for the base class. */
final class GdtNativeAdHelper {
    private GdtNativeAdHelper() {
    }

    static Map<String, String> createAdInfo(NativeUnifiedADData adData) {
        Map<String, String> info = new HashMap<>();
        info.put("title", adData.getTitle());
        info.put("desc", adData.getDesc());
        // eCPM is stored as text, so an int of 1500 becomes "1500"; title and desc are stored as
        // returned, null included.
        info.put("ecpm", String.valueOf(adData.getECPM()));
        return info;
    }
}
