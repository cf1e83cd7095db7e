/*
 * The pop-ups end the flow with confirm or cancel, and report each finished stage by number.
 */
package app.clean.scene.popup.cleaning;

/** The cleaning flow as its pop-ups drive it. */
public interface CleanCallback {
    void confirm();

    void cancel();

    void onStageEnd(int stage);
}
