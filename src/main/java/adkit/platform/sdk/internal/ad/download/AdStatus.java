/*
 * An immutable pair of a download type code and its progress, so a change of state means a new
 * AdStatus.
 */
package adkit.platform.sdk.internal.ad.download;

/** Download state of an app ad: type 1 idle, 2 downloading, 3 finished, 4 installed, 5 paused, 6 failed. */
public class AdStatus {
    public final int type;
    public final int progress;

    public AdStatus(int type, int progress) {
        this.type = type;
        this.progress = progress;
    }
}
