/*
 * Plain mutable percentages, both 0 until set.
 */
package app.clean.scene.popup.cleaning.model;

/** What a cleaning pass shows: the occupied percentage, and what remains to clean. */
public class CleanResult {
    public int percent;
    public int remainPercent;
}
