package sdk.ads.mediation.core.locator.store;

import com.melrivik.thirdlibrary.base.BaseApp;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import sdk.ads.mediation.core.placement.config.AdConfig;
import sdk.ads.mediation.core.placement.config.AdItem;
import sdk.ads.mediation.core.placement.config.SplashResponse;

/**
 * Stand-in for the mediation SDK's config store (its server is not at hand): reads the slots from
 * the JSON file at the setting "splash_config", or else from the app's asset splash_config.json.
 * A slot that is missing or unreadable answers an unavailable config.
 */
public final class AdConfigStore {
    private AdConfigStore() {
    }

    public static AdConfig getAdWithFallback(String slotId, String type, AdConfig fallback) {
        try {
            String path = System.getProperty("splash_config");
            byte[] bytes;
            if (path != null) {
                bytes = Files.readAllBytes(new File(path).toPath());
            } else {
                try (InputStream in = BaseApp.getContext().getAssets().open("splash_config.json")) {
                    bytes = readAll(in);
                }
            }
            JSONObject slot = new JSONObject(new String(bytes, StandardCharsets.UTF_8)).getJSONObject(slotId);
            SplashResponse response = new SplashResponse();
            response.available = true;
            response.adTimeout = slot.optLong("timeout", 3000);
            response.minEcpm = slot.optInt("minEcpm");
            response.loadTag = slot.optString("loadTag", slotId);
            response.batchSize = slot.optInt("batchSize", 1);
            items(slot.optJSONArray("waterfall"), response.waterfallItems);
            items(slot.optJSONArray("roll"), response.rollItems);
            return response;
        } catch (Exception e) {
            return fallback != null ? fallback : new AdConfig();
        }
    }

    private static void items(JSONArray array, java.util.List<AdItem> into) {
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject json = array.optJSONObject(i);
            AdItem item = new AdItem();
            item.platform = json.optString("platform");
            item.unitId = json.optString("unitId");
            item.label = json.optString("label");
            item.category = json.optString("category");
            item.style = json.optString("style", "full");
            item.price = json.optInt("price");
            item.level = json.optInt("level", item.price);
            item.priority = i + 1;
            into.add(item);
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
