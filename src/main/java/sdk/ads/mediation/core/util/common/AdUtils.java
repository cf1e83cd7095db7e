/*
 * Gathers static helpers for the splash mediation; the pool helpers all lock the TreeSet they are
 * given, so adding, peeking, polling and the readiness check see a consistent pool across threads.
 * The set's own ordering decides which ad counts as best, and top and pollBest both return null on
 * an empty pool.
 */
package sdk.ads.mediation.core.util.common;

import java.util.TreeSet;
import java.util.UUID;

import app.splash.AdSourceHolder;
import app.splash.SplashLoader;
import sdk.ads.mediation.core.placement.ad.AdResult;
import sdk.ads.mediation.core.placement.config.AdItem;

/** Helpers of the splash mediation: ids, the pool of loaded ads (best eCPM first) and readiness. */
public final class AdUtils {
    private AdUtils() {
    }

    /**
     * Both id helpers return a fresh random UUID string, so every call gives a new id.
     */
    public static String newSessionId() {
        return UUID.randomUUID().toString();
    }

    public static String newRequestId() {
        return UUID.randomUUID().toString();
    }

    /** A unit can load when a network adapter for its platform is registered. */
    public static boolean isSupported(AdItem item) {
        return item != null && AdSourceHolder.loaders.containsKey(item.platform);
    }

    public static boolean needsFullScreen(AdItem item) {
        // Any style other than exactly half, including null, counts as full screen.
        return !"half".equals(item.style);
    }

    /** The best ad of the pool, left in it (the runner-up's price, once the winner is out). */
    public static AdResult top(TreeSet<AdResult> pool) {
        synchronized (pool) {
            return pool.isEmpty() ? null : pool.first();
        }
    }

    /** Takes the best ad out of the pool, so the winner does not also hear that it lost. */
    public static AdResult pollBest(TreeSet<AdResult> pool) {
        synchronized (pool) {
            return pool.pollFirst();
        }
    }

    public static void offer(TreeSet<AdResult> pool, AdResult ad) {
        // A null ad is dropped without taking the lock.
        if (ad != null) {
            synchronized (pool) {
                pool.add(ad);
            }
        }
    }

    /** Ready to show: showing is allowed and an ad is waiting. */
    public static boolean isReady(SplashLoader.LoadState state, TreeSet<AdResult> pool) {
        synchronized (pool) {
            return state.canShow.get() && !pool.isEmpty();
        }
    }

    /** A bidding slot may show once every slot before it in its group has answered. */
    public static boolean isSlotReady(int position, SplashLoader.LoadState state, TreeSet<AdResult> pool) {
        int[] states = state.priorities;
        // With no slot states or a batch size of zero or less, every slot is ready; this check
        // also keeps the division below from dividing by zero.
        if (states == null || state.adCount <= 0) {
            return true;
        }
        synchronized (states) {
            // Integer division finds the group's first slot: with adCount 3, position 5 starts at
            // 3, so slots 3 and 4 are checked and a -1 in either holds slot 5 back.
            int groupStart = position / state.adCount * state.adCount;
            // A position past the array's end checks only the slots the array has.
            for (int i = groupStart; i < position && i < states.length; i++) {
                if (states[i] == -1) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean isBlank(String value) {
        // trim makes whitespace-only values blank, alongside null and empty ones.
        return value == null || value.trim().isEmpty();
    }

    /** The report code of an ad type: 1 splash, 2 native, 3 reward video, 4 interstitial, 0 other. */
    public static int parseAdType(String adType) {
        if (adType == null) {
            return 0;
        }
        switch (adType) {
            case "splash":
                return 1;
            case "native":
                return 2;
            case "reward_video":
                return 3;
            case "interstitial":
                return 4;
            default:
                return 0;
        }
    }
}
