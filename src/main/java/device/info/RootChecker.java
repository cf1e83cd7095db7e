/*
 * Decides whether the device appears rooted by trying three checks in turn and stopping at the
 * first hit. First it runs "which su", then it looks for an su file at fixed paths, then it scans
 * ps output for a root-owned process named su. listProcesses keeps that ps output in static fields
 * for a minute, so repeated checks reuse it.
 */
package device.info;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 判断设备是否ROOT
 */
public class RootChecker {

    /** "1" rooted, "0" not, empty until SdkInitTask has checked. */
    public static String rootFlag = "";

    /**
     * Cached ps lines, or null after a failed run; processCacheTime is when the cache was filled.
     */
    public static List<String> processCache;
    public static long processCacheTime;

    public static synchronized boolean isRooted() {
        boolean isRooted = false;
        Process exec = null;
        try {
            exec = Runtime.getRuntime().exec(new String[]{"which", "su"});
            BufferedReader in = new BufferedReader(new InputStreamReader(exec.getInputStream()));
            // Any output line from which counts as found; a failing exec leaves isRooted false and
            // moves on to the file checks.
            isRooted = in.readLine() != null;
        } catch (Throwable ignored) {
        } finally {
            if (exec != null) {
                // destroy runs on success as well as failure, so the child process is always
                // ended.
                exec.destroy();
            }
        }
        if (isRooted) { return true; }

        final String[] places = { "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su",
                "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su" };
        boolean isSuExists = false;
        for (String where : places) {
            if (new File(where).exists()) {
                isSuExists = true;
                break;
            }
        }
        if (isSuExists) { return true; }

        List<String> procList = listProcesses();
        boolean result = false;
        if(procList != null && !procList.isEmpty()) {
            for (String line : procList) {
                // A line qualifies if it is empty or starts with "root". Its name is the text
                // after the last space, and a 2- or 3-character name starting with "su" counts.
                // For example, "root 1234 1 ... su" matches, while an empty line yields an empty
                // name and does not.
                if (TextUtils.isEmpty(line) ||
                        (!TextUtils.isEmpty(line) && line.length() >= 4 && line.charAt(3) == 't'
                        && line.charAt(0) == 'r' && line.charAt(2) == 'o' && line.charAt(1) == 'o')) {
                    String name = line.substring(line.lastIndexOf(" ") + 1, line.length());
                    if(name.length() <= 3 && (!TextUtils.isEmpty(name)
                            && name.length() >= 2 && name.charAt(1) == 'u'
                            && name.charAt(0) == 's')) {
                        result = true;
                        break;
                    }
                }
            } // end of for
        }
        return result;
    }

    /**
     * 获取进程列表
     */
    public static List<String> listProcesses() {
        // Refreshes when no cache exists or it is at least 60 s old; a failed run stores null,
        // which forces another run on the next call.
        if (processCache == null || System.currentTimeMillis() - processCacheTime >= 60 * 1000) {
            ArrayList<String> res = null;
            BufferedReader br = null;
            try {
                res = new ArrayList<String>();
                java.lang.Process process = Runtime.getRuntime().exec("ps");
                br = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
                String line = null;
                int count = 0;
                do {
                    line = br.readLine();
                    if(line != null) {
                        res.add(line);
                    }
                } while (line != null && count++ < 1000);
            } catch (Exception ex) {
                res = null;
            } finally {
                try {
                    if(br !=null) {
                        br.close();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            processCache = res;
            processCacheTime = System.currentTimeMillis();
        }
        return processCache;
    }

}
