package lib.sdk.ad.core.common.info;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.melrivik.thirdlibrary.base.BaseApp;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the scene SDK's common request fields: the app's package and version, the OS version. */
public class CommonParams {
    public Map<String, String> getParams() {
        Context context = BaseApp.getContext();
        Map<String, String> params = new HashMap<>();
        params.put("pkg", context.getPackageName());
        try {
            params.put("vn", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            params.put("vn", "");
        }
        params.put("osv", String.valueOf(Build.VERSION.SDK_INT));
        return params;
    }
}
