/*
 * The single exit hook of the battery pop-up; BatteryCallbackImpl ends the host activity.
 */
package app.clean.scene.popup.battery;

/** The battery pop-up's way out. */
public interface BatteryCallback {
    void close();
}
