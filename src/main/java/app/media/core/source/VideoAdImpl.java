/*
 * An AdSource that also carries a VideoInfo, null until set.
 */
package app.media.core.source;

import app.media.core.video.VideoInfo;

/** The media source of a video ad. */
public class VideoAdImpl extends AdSource {
    public VideoInfo videoInfo;
}
