/*
 * A thin wrapper in which every call opens the same private preferences file and reads or writes
 * one typed key. It shares that file with KvStore. Writes use apply, so they return at once and
 * reach disk later, while a read straight afterwards already sees the new value.
 */
package lib.sdk.ad.core.storage;

import android.content.Context;
import android.content.SharedPreferences;

/** The lock scene's values, kept in the app's key-value store ("app_kv"). */
public class PrefsHelper {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("app_kv", Context.MODE_PRIVATE);
    }

    public String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public long getLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
