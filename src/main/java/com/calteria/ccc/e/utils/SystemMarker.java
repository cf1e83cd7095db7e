/*
 * Loads the native systemmarker library when the class is initialized, then exposes two native
 * methods that return strings.
 */
package com.calteria.ccc.e.utils;

public class SystemMarker {

    static {
        try {
            System.loadLibrary("systemmarker");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static native String getBootMark();
    public static native String getUpdateMark();
}
