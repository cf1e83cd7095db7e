package com.qq.e.ads.nativ;

/** Stand-in (GDT SDK): the answer to a video preload. */
public interface VideoPreloadListener {
    void onVideoCached();

    void onVideoCacheFailed(int code, String msg);
}
