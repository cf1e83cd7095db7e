/*
 * Runnable that calls onError on the given callback; load posts it when the slot has no usable
 * config or items.
 */
package app.splash;

import sdk.ads.mediation.core.placement.callback.SplashCallback;

public class ErrorNotifier implements Runnable
{
    public final SplashCallback listener;
    
    public ErrorNotifier(final SplashLoader splashLoader, final SplashCallback listener) {
        this.listener = listener;
    }
    
    @Override
    public void run() {
        this.listener.onError();
    }
}
