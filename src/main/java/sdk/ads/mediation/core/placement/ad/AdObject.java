/*
 * Base class for loaded ads: subclasses must implement onClicked and may override any AdInfo
 * getter. Every creative getter here returns null, and image mode is 0, so callers must treat null
 * as absent. Only getReportInfo and getECPMLevel read state, both from adInfo. imageSize starts at
 * 0 by 0 until it is set.
 */
package sdk.ads.mediation.core.placement.ad;

import java.util.List;
import java.util.Map;

import app.ads.sdk.core.report.model.AdImage;
import app.ads.sdk.core.report.model.AdInfo;
import app.media.core.source.AdSource;

/** A loaded ad with its report record; the creative's fields are empty unless the network gives them. */
public abstract class AdObject implements AdInfo {
    /**
     * May be null; getECPMLevel checks for that, while getReportInfo returns it as it is.
     */
    public ReportInfo adInfo;
    public boolean isMuted;
    public int slotType;
    public int playDuration;
    public final ImageSize imageSize = new ImageSize();

    public static class ImageSize {
        public int width;
        public int height;
    }

    public abstract void onClicked();

    /**
     * Empty here, so playDuration changes only through a subclass override or a direct assignment.
     */
    public void updatePlayDuration() {
    }

    @Override
    public ReportInfo getReportInfo() {
        return adInfo;
    }

    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getCreativeId() {
        return null;
    }

    @Override
    public String getDesc() {
        return null;
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public String getVideoUrl() {
        return null;
    }

    @Override
    public String getAdLabel() {
        return null;
    }

    @Override
    public String getAppName() {
        return null;
    }

    @Override
    public String getPackageName() {
        return null;
    }

    @Override
    public String getExtra() {
        return null;
    }

    @Override
    public String getECPMLevel() {
        return adInfo != null ? adInfo.ecpmLevel : null;
    }

    @Override
    public int getImageMode() {
        return 0;
    }

    @Override
    public List<AdImage> getImageList() {
        return null;
    }

    @Override
    public Map<String, String> getExtraParams() {
        return null;
    }

    @Override
    public AdSource getAdSource() {
        return null;
    }
}
