/*
 * One static AtomicBoolean shared app-wide; the pop-up callbacks reset it to false when their flow
 * ends.
 */
package app.clean.state;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether a pop-up is on screen, so a second trigger does not stack another. */
public final class FogStateFlags {
    public static final AtomicBoolean dialogShowing = new AtomicBoolean(false);

    private FogStateFlags() {
    }
}
