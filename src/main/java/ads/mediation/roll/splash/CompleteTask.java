/*
 * Lets the unpriced roll show from now on. When AdUtils.isReady accepts the pooled ads, it removes
 * the context's timeout task from the poster and runs it at once.
 */
package ads.mediation.roll.splash;

import sdk.ads.mediation.core.util.common.AdUtils;

public class CompleteTask implements Runnable {
    public final RollContext context;

    public CompleteTask(RollContext context) {
        this.context = context;
    }

    @Override
    public void run() {
        context.loadState.canShow.set(true);
        if (AdUtils.isReady(context.loadState,
                context.pendingAds)) {
            context.mainThreadPoster.remove(context.timeoutTask);
            context.timeoutTask.run();
        }
    }
}
