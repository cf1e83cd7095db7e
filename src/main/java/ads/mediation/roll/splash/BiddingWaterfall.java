/*
 * Sets up the waterfall for bidding. Each callback it builds reads the shared slot states to
 * decide whether a failure or a success may end the wait. startLoading holds back a cached ad
 * found at a batch start until canShow is set. startLoading and recordResult write the slot states
 * in loadState.priorities: -1 for a launched request, 1 for a success, -2 for a failure. Both
 * checks here read that array under a lock on it, and both also require canShow.
 */
package ads.mediation.roll.splash;

import android.app.Activity;
import android.widget.FrameLayout;

import com.calteria.ccc.e.mediation.view.InnerSplashView;

import sdk.ads.mediation.core.placement.callback.SplashAdLoader;
import sdk.ads.mediation.core.placement.callback.AdLoaderRegistry;
import app.splash.SplashLoader;
import sdk.ads.mediation.core.placement.config.AdItem;
import sdk.ads.mediation.core.placement.ad.AdDisplay;
import sdk.ads.mediation.core.placement.ad.ReportInfo;
import sdk.ads.mediation.core.placement.ad.AdResult;
import ads.sdk.core.impl.mediation.roll.RequestTiming;
import sdk.ads.mediation.core.util.common.AdUtils;

import java.util.List;
import java.util.TreeSet;

public class BiddingWaterfall extends WaterfallLoader {
    public BiddingWaterfall(TreeSet<AdResult> pendingAds,
                            String slotId,
                            Activity activity,
                            String placement,
                            List<AdItem> requests,
                            AdDisplay config,
                            long timeoutMillis,
                            InnerSplashView splashView,
                            AdLoaderRegistry adPool,
                            SplashLoader.LoadState loadState,
                            int batchInterval) {
        super(pendingAds,
                slotId,
                activity,
                placement,
                requests,
                config,
                timeoutMillis,
                splashView,
                adPool,
                loadState,
                batchInterval);
    }

    @Override
    public WaterfallCallback newCallback(ReportInfo request, SplashAdLoader adapter, RequestTiming timing,
                                         TreeSet<AdResult> pendingAds, FrameLayout splashContainer, int requestCount, int index, SplashLoader.LoadState loadState, AdLoaderRegistry adPool) {
        return new WaterfallCallback(request, adapter, timing, pendingAds,
                splashContainer,
                requestCount, index, loadState, adPool) {
            @Override
            public boolean isGroupLocked(int startPosition) {
                boolean isLocked = false;
                // Slot states shared with startLoading and every callback of this load. The code
                // treats adCount as the width of one group of slots.
                final int[] states = loadState.priorities;
                final int adCount = loadState.adCount;
                final TreeSet<AdResult> candidates = this.candidates;

                // With no state array or a non-positive group width there are no groups to judge,
                // and the division by adCount below would fail at zero.
                if (states == null || adCount <= 0) {
                    return false;
                }

                // Locks the same array recordResult writes under, so the sums below read one
                // consistent set of states.
                synchronized (states) {
                    final int len = states.length;
                    if (startPosition < len) {
                        if (!candidates.isEmpty()) {
                            // Rounds down to the first slot of the group: with adCount 3 and
                            // startPosition 4 this gives 3.
                            int groupStart = startPosition / adCount * adCount;

                            int total = 0;
                            for (int i = groupStart; i < startPosition; i++) {
                                total += states[i];
                            }

                            // No state is below -2, so the sum equals -2 per slot only when every
                            // earlier slot in the group failed. With slot 3 at -2 the sum is -2,
                            // which matches (4 - 3) * -2.
                            isLocked = total == (startPosition - groupStart) * (-2);
                            if (isLocked) {
                                // The last group may be shorter than adCount, so its end is
                                // clamped to the array length.
                                int end = groupStart + adCount;
                                if (end >= len) {
                                    end = len;
                                }
                                total = 0;
                                // Stays unlocked unless a successful slot is preceded only by failures.
                                isLocked = false;
                                for (int i = groupStart; i < end; i++) {
                                    if (states[i] == 1) {
                                        // Example: states -2, -2, 1 from slot 3 give total -4 at i
                                        // = 5, equal to (5 - 3) * -2. The group locks, so the
                                        // pooled ad can be shown.
                                        isLocked = total == (i - groupStart) * (-2);
                                        break;
                                    }
                                    total += states[i];
                                }
                            }
                        } else {
                            int total = 0;
                            // There are no ads in current candidates,
                            // make sure all runnable tasks was fired.
                            for (int i = 0; i < len; i++) {
                                // Rewrites each success mark as a failure. The sum reaches len *
                                // -2 only if every slot was 1: states 1, 1, -2 end as -2, -2, -2
                                // with total -4, and the group stays unlocked.
                                if (states[i] == 1) {
                                    states[i] = -2;
                                    total += states[i];
                                }
                            }
                            isLocked = total == len * (-2);
                        }
                    }
                }

                // A lock found before canShow is set is not acted on, and the failing callback
                // returns without showing.
                return isLocked && loadState.canShow.get();
            }

            @Override
            public boolean isGroupReady(int startPosition) {
                // A success shows only when AdUtils.isSlotReady accepts this slot against the
                // pooled candidates, and only after canShow is set.
                return AdUtils.isSlotReady(startPosition,
                        loadState, candidates)
                        && loadState.canShow.get();
            }
        };
    }

    @Override
    public boolean shouldWaitForPrior() {
        // Makes startLoading keep a cached ad found at a batch start in the pool until canShow is
        // set, marking that slot 1 instead of showing the ad.
        return true;
    }
}
