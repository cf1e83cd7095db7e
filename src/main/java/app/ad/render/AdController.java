/*
 * A separate type from the ad kit's AdController, with the single onResume hook.
 */
package app.ad.render;

/** A rendered ad in a pop-up, told when the pop-up is back in front. */
public interface AdController {
    void onResume();
}
