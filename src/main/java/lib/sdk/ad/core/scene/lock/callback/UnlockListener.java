/*
 * A single-method callback for the unlock gesture, so a lambda can implement it.
 */
package lib.sdk.ad.core.scene.lock.callback;

/** Told when the user has slid the lock screen away. */
public interface UnlockListener {
    void close();
}
