/*
 * Report-side description of a loaded creative, read only through getters. Besides text and media
 * addresses, it exposes app details, extra parameters, the AdSource behind the media and the
 * ReportInfo.
 */
package app.ads.sdk.core.report.model;

import java.util.List;
import java.util.Map;

import app.media.core.source.AdSource;
import sdk.ads.mediation.core.placement.ad.ReportInfo;

/** The creative of a loaded ad, as reports describe it. */
public interface AdInfo {
    String getUrl();

    String getTitle();

    String getCreativeId();

    String getDesc();

    String getIconUrl();

    String getVideoUrl();

    String getAdLabel();

    String getAppName();

    String getPackageName();

    String getExtra();

    String getECPMLevel();

    int getImageMode();

    List<AdImage> getImageList();

    Map<String, String> getExtraParams();

    AdSource getAdSource();

    ReportInfo getReportInfo();
}
