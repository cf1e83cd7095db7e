/*
 * Reads key/value pairs from the installed APK file, located through the application's sourceDir,
 * and returns either one value by key or a ChannelInfo split into the channel entry and the rest.
 * Both methods find the path the same way and return null when the path is missing or empty, or
 * when readApkValues gives no map.
 */
package app.channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.CommonUtils;

import java.io.File;
import java.util.Map;

/**
 * 渠道和扩展信息读取工具
 */
public final class ChannelReader {

    @Nullable
    public static String readApkValue(@NonNull final Context context, @NonNull final String key){
        String apkPath = null;
        // Any failure while getting ApplicationInfo is swallowed; the empty-path check below turns
        // it into a null result.
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo != null){
                apkPath = applicationInfo.sourceDir;
            }
        }catch (Throwable ignored){
        }
        if (TextUtils.isEmpty(apkPath)){
            return null;
        }
        Map<String, String> apkMap = CommonUtils.readApkValues(new File(apkPath));
        if (apkMap == null){
            return null;
        }
        return apkMap.get(key);
    }

    @Nullable
    public static ChannelInfo readChannelInfo(@NonNull final Context context) {
        String apkPath = null;
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo != null){
                apkPath = applicationInfo.sourceDir;
            }
        }catch (Throwable ignored){
        }
        if (TextUtils.isEmpty(apkPath)){
            return null;
        }
        Map<String, String> apkMap = CommonUtils.readApkValues(new File(apkPath));
        ChannelInfo channelInfo = null;
        if (apkMap != null) {
            String channel = apkMap.get("channel");
            // Removing "channel" changes the map returned by readApkValues, so extras holds only
            // the other keys; a missing channel key gives a null channel field.
            apkMap.remove("channel");
            channelInfo = new ChannelInfo(channel, apkMap);
        }
        return channelInfo;
    }


}
