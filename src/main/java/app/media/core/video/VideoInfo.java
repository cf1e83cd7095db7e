/*
 * Plain public video fields, unset until assigned; getVideoId returns videoId as is.
 */
package app.media.core.video;

/** A video creative: its id, size in bytes and duration in ms. */
public class VideoInfo {
    public String videoId;
    public int videoSize;
    public long videoDuration;

    public String getVideoId() {
        return videoId;
    }
}
