package com.qq.e.ads.cfg;

/** Stand-in (GDT SDK): where landing pages open. */
public enum BrowserType {
    Default, Inner, Sys
}
