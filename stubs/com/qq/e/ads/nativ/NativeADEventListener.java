package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

/** Stand-in (GDT SDK): events of a bound native ad. */
public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();

    void onADError(AdError error);

    void onADStatusChanged();
}
