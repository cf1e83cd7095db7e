/*
 * Turns ad lifecycle moments (a lost ad, a finished request, a click, a launch and a display) into
 * report requests and hands each one, wrapped in a ReportEvent, to a shared EventDispatcher. Every
 * public report method first calls isInvalidRecord and returns without sending anything when the
 * ReportInfo is missing or its platform is blank. Per-request context comes from ReportInfo,
 * per-creative data comes from AdInfo, and a request id comes from AppInfoProvider, using a
 * different session-id getter for each event kind. The EcpmParser and the dispatcher are static,
 * fetched once and shared by all methods.
 */
package app.report.event;

import com.melrivik.thirdlibrary.base.BaseApp;
import app.ads.sdk.core.info.app.AppInfoProvider;
import adkit.platform.sdk.internal.service.ServiceLocator;
import app.ads.sdk.core.report.model.AdImage;
import app.ads.sdk.core.report.model.AdInfo;
import sdk.ads.mediation.core.placement.ad.ReportInfo;
import sdk.ads.mediation.core.placement.ad.AdObject;
import sdk.ads.mediation.core.util.common.AdUtils;
import app.ads.sdk.core.dispatch.EventDispatcher;
import app.ads.sdk.core.codec.EcpmParser;
import app.media.core.source.AdSource;
import app.media.core.source.VideoAdImpl;
import app.media.core.video.VideoInfo;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class AdReporter {

    /**
     * Resolved from ServiceLocator once, when the class is initialized; here it is used only for
     * the parseInt, intToString and longToString conversions, never for encode.
     */
    public static EcpmParser encoder = ServiceLocator.get(EcpmParser.class);
    /**
     * Shared sink for every report built in this class; each report method that gets past
     * validation ends by dispatching exactly one ReportEvent.
     */
    public static EventDispatcher dispatcher = ServiceLocator.get(EventDispatcher.class);

    /**
     * Builds an AdLossRequest from the ad's creative data and its ReportInfo. The AdInfo must be
     * an AdObject, since it is cast and its adInfo field supplies the ReportInfo; a null AdInfo
     * returns without reporting.
     */
    public static void reportAdLoss(AdInfo adInfo) {
        if (adInfo == null) {
            return;
        }
        AdObject adObject = (AdObject) adInfo;
        ReportInfo reportInfo = adObject.adInfo;

        // After this check reportInfo is non-null and has a non-blank platform.
        if (isInvalidRecord(reportInfo)) {
            return;
        }

        AppInfoProvider appInfoProvider = ServiceLocator.get(AppInfoProvider.class);

        // Loss reports take their request id from the loss session, not from the ad, click or
        // launch sessions used by the other methods.
        String requestId = appInfoProvider.getLossSessionId(BaseApp.getContext());
        String tagId = reportInfo != null ? reportInfo.tagId : null;
        String appId = reportInfo != null ? reportInfo.appId : null;
        String triggerId = reportInfo != null ? reportInfo.triggerId : null;
        String pageType = reportInfo != null ? reportInfo.pageType : null;
        String platForm = reportInfo != null ? reportInfo.platform : null;
        String sourceUrl = adInfo.getUrl();
        String sourceTitle = adInfo.getTitle();

        String batch = reportInfo != null ? reportInfo.batch : null;

        boolean isMuted = adObject.isMuted;

        String adId = adInfo.getCreativeId();
        int imageMode = adInfo.getImageMode();
        String imageDesc = adInfo.getDesc();
        List<AdImage> imageList = adInfo.getImageList();

        // Image URLs are serialised as JSON array text, one entry per AdImage url in list order;
        // the value stays null when the list is null or empty.
        String imageListStr = null;
        if (imageList != null && !imageList.isEmpty()) {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < imageList.size(); i++) {
                AdImage image = imageList.get(i);
                jsonArray.put(image.url);
            }
            imageListStr = jsonArray.toString();
        }
        String iconUrl = adInfo.getIconUrl();
        String videoUrl = adInfo.getVideoUrl();
        String adLabel = adInfo.getAdLabel();
        String appName = adInfo.getAppName();
        String packageName = adInfo.getPackageName();
        String extrasStr = adInfo.getExtra();

        String gametype = reportInfo != null ? reportInfo.gameType : "null";

        // Page number, index and dialog style come from the ad's extra-params map; without that
        // map they stay null, null and 0, and 0 is also passed to parseInt as the fallback for the
        // dialog style.
        Map<String, String> exras = adInfo.getExtraParams();
        String pageNum = null;
        String idx = null;
        int dialogStyle = 0;
        if (exras != null){
            pageNum = exras.get("pagenum");
            idx = exras.get("idx");
            dialogStyle = encoder.parseInt(exras.get("dialogstyle"), 0);
        }
        String isretreatad = reportInfo != null ? reportInfo.isRetreatAd : "null";
        String ecpmlevel = adInfo.getECPMLevel();
        int slotType = adObject.slotType;
        String group = reportInfo.group;
        int rl = reportInfo != null ? reportInfo.level : 4;
        // Levels collapse into three buckets: 1 gives "1", 2 gives "2", and any other value, such
        // as 0 or 4, gives "3".
        String level = rl == 1 ? "1" : rl == 2 ? "2" : "3";
        String adtype = reportInfo.adType;
        int lossReason = reportInfo.lossReason;

        // videoId stays the text "null", not a Java null, unless the ad source is a VideoAdImpl
        // that carries a VideoInfo.
        String videoId = "null";
        VideoInfo videoInfo = null;
        AdSource adSource = adInfo.getAdSource();
        if (adSource != null && adSource instanceof VideoAdImpl) {
            videoInfo = ((VideoAdImpl) adSource).videoInfo;
            if (videoInfo != null) {
                videoId = videoInfo.getVideoId();
            }
        }

        int backstatus = reportInfo.status;
        // Status -1 sends no value, 2 sends "1", and every other status, for example 0 or 1, sends
        // "0".
        String backStatusText = backstatus == -1 ? null : backstatus == 2 ? "1" : "0";
        String did = reportInfo.did;
        String pid = reportInfo.pid;
        int biddingprice = reportInfo.biddingPrice;
        String exceptFlag = reportInfo.exceptFlag;
        int priority = reportInfo.priority;

        String platformVer = reportInfo.platformVer;


        // Arguments are positional and must follow AdLossRequest's constructor order; after the
        // loss reason come a literal 0, the load time, and loadTime minus endTime, so loadTime
        // 5000 and endTime 4200 give 800.
        AdLossRequest adLossRequest = new AdLossRequest(requestId, tagId, pageType, platForm, pageNum, idx, sourceUrl, sourceTitle, batch,
                isMuted, adId, imageMode,imageDesc, imageListStr, iconUrl, videoUrl, adLabel, appName, packageName, extrasStr,
                dialogStyle, gametype, isretreatad, level, ecpmlevel, appId, triggerId, group, adtype, lossReason, 0, reportInfo.loadTime, reportInfo.loadTime - reportInfo.endTime, videoId, backStatusText, did, priority, pid, biddingprice,exceptFlag,platformVer, slotType);

        ReportEvent reportEvent = new ReportEvent(adLossRequest);
        dispatcher.dispatch(reportEvent);

    }

    /**
     * Reports the end of an ad request with a summary of the ads returned. Each element of adList
     * must be an AdInfo, since it is cast; a null or empty list leaves all four joined fields as
     * the text "null".
     */
    public static void reportFinishRequest(ReportInfo reportInfo, List<?> adList) {

        if (isInvalidRecord(reportInfo)) {
            return;
        }

        String appNames = "null";
        String sourceUrls = "null";
        String sourcetitles = "null";
        String sourceids = "null";
        if (adList != null && !adList.isEmpty()) {
            // The four builders advance together, so the nth entry of each joined string belongs
            // to the same ad. A null getter result is appended by StringBuilder as the text
            // "null".
            StringBuilder sbUrl = new StringBuilder();
            StringBuilder sbTitle = new StringBuilder();
            StringBuilder sbId = new StringBuilder();
            StringBuilder sbName = new StringBuilder();
            for (Object item : adList) {
                AdInfo adInfo = (AdInfo) item;
                sbUrl.append(adInfo.getUrl());
                sbUrl.append(",");

                sbTitle.append(adInfo.getTitle());
                sbTitle.append(",");

                sbId.append(adInfo.getCreativeId());
                sbId.append(",");

                sbName.append(adInfo.getAppName());
                sbName.append(",");
            }

            // Every item appended a trailing comma, so cutting at the last comma removes it: URLs
            // "a" and "b" build "a,b," and become "a,b".
            String tmp = sbUrl.toString();
            sourceUrls = tmp.length() > 0 && tmp.contains(",") ? tmp.substring(0, tmp.lastIndexOf(",")) : "null";
            tmp = sbTitle.toString();
            sourcetitles = tmp.length() > 0 && tmp.contains(",") ? tmp.substring(0, tmp.lastIndexOf(",")) : "null";
            tmp = sbId.toString();
            sourceids = tmp.length() > 0 && tmp.contains(",") ? tmp.substring(0, tmp.lastIndexOf(",")) : "null";
            tmp = sbName.toString();
            appNames = tmp.length() > 0 && tmp.contains(",") ? tmp.substring(0, tmp.lastIndexOf(",")) : "null";
        }

        AppInfoProvider appInfoProvider = ServiceLocator.get(AppInfoProvider.class);
        String requestId = appInfoProvider.getFinishSessionId(BaseApp.getContext());
        String tagId = reportInfo.tagId;
        String pageType = reportInfo.pageType;
        int adcount = reportInfo.adCount;
        String platform = reportInfo.platform;
        String batch = reportInfo.batch;
        int adreturn = reportInfo.adReturn;
        long starttime = reportInfo.startTime;
        long endtime = reportInfo.endTime;
        // Elapsed request time as endTime minus startTime, so 1000 and 1350 give 350; endTime is
        // also sent separately as backts.
        long requesttime = endtime - starttime;

        int errorcode = reportInfo.errorCode;
        String errormessage = reportInfo.errorMessage;

        String gametype = reportInfo.gameType;

        String isretreatad = reportInfo.isRetreatAd;
        String did = reportInfo.did;
        String pid = reportInfo.pid;
        String triggerId = reportInfo.triggerId;
        String adType = reportInfo.adType;

        String ecpmlevel = reportInfo.ecpmLevel;
        String appId = reportInfo.appId;
        String istimeout = reportInfo.isTimeout;
        int priority = reportInfo.priority;
        int biddingprice = reportInfo.biddingPrice;
        String exceptFlag = reportInfo.exceptFlag;
        String platformVer = reportInfo.platformVer;

        SdkFinishRequest sdkFinishRequest = new SdkFinishRequest(requestId, tagId, pageType, adcount, platform, adreturn, requesttime,
                batch, starttime, errorcode, errormessage, gametype, isretreatad, did, pid, ecpmlevel, appId,
                triggerId, sourceUrls, sourcetitles, sourceids, appNames, adType, endtime, istimeout, priority, biddingprice,exceptFlag,platformVer);

        ReportEvent reportEvent = new ReportEvent(sdkFinishRequest);
        dispatcher.dispatch(reportEvent);

    }

    /**
     * Reports a click on an ad. Only reportInfo is validated and adInfo is read without a null
     * check, so callers must pass one. Ad fields here are single values, not the comma-joined
     * lists of reportFinishRequest, and clickExtra is forwarded unchanged.
     */
    public static void reportAdClick(ReportInfo reportInfo, AdInfo adInfo, boolean isCompleted, String clickExtra) {
        if (isInvalidRecord(reportInfo)) {
            return;
        }
        String sourceUrl = adInfo.getUrl();
        String sourceTitle = adInfo.getTitle();
        String sourceid = adInfo.getCreativeId();
        String sourcepkg = adInfo.getAppName();

        AppInfoProvider appInfoProvider = ServiceLocator.get(AppInfoProvider.class);
        // Click reports use the click session for their request id.
        String requestId = appInfoProvider.getClickSessionId(BaseApp.getContext());
        String tagId = reportInfo.tagId;
        String pageType = reportInfo.pageType;
        int adcount = reportInfo.adCount;
        String platform = reportInfo.platform;
        String batch = reportInfo.batch;
        int adreturn = reportInfo.adReturn;
        long starttime = reportInfo.startTime;
        long endtime = reportInfo.endTime;
        long requesttime = endtime - starttime;
        int errorcode = reportInfo.errorCode;
        String errormessage = reportInfo.errorMessage;
        String gametype = reportInfo.gameType;
        String isretreatad = reportInfo.isRetreatAd;
        String did = reportInfo.did;
        String pid = reportInfo.pid;
        String triggeridText = reportInfo.triggerId;
        String adType = reportInfo.adType;
        String ecpmText = reportInfo.ecpmLevel;
        String appId = reportInfo.appId;
        String istimeout = reportInfo.isTimeout;
        int priority = reportInfo.priority;
        int biddingprice = reportInfo.biddingPrice;
        String exceptFlag = reportInfo.exceptFlag;
        String platformVer = reportInfo.platformVer;

        // Completion is sent as text: true gives "1" and false gives "0".
        String clickstatus =  (isCompleted== true) ? "1": "0" ;

        AdClickRequest adClickRequest = new AdClickRequest(requestId, tagId, pageType, adcount, platform,
                adreturn, requesttime, batch, starttime, errorcode, errormessage, gametype, isretreatad, did, pid, ecpmText
                , appId, triggeridText, sourceUrl, sourceTitle, sourceid, sourcepkg, adType, endtime, istimeout, priority, biddingprice,exceptFlag,platformVer,clickstatus,clickExtra);

        ReportEvent reportEvent = new ReportEvent(adClickRequest);
        dispatcher.dispatch(reportEvent);

    }

    /**
     * Reports the launch of an ad request using only ReportInfo context, its start time and the
     * bucketed level, with no AdInfo fields.
     */
    public static void reportLaunchRequest(ReportInfo reportInfo) {

        if (isInvalidRecord(reportInfo)) {
            return;
        }

        AppInfoProvider appInfoProvider = ServiceLocator.get(AppInfoProvider.class);
        String requestId = appInfoProvider.getLaunchSessionId(BaseApp.getContext());
        String tagId = reportInfo.tagId;
        String appId = reportInfo.appId;

        String pageType = reportInfo.pageType;
        int adcount = reportInfo.adCount;
        String platform = reportInfo.platform;
        String batch = reportInfo.batch;
        int priority = reportInfo.priority;

        String gametype = reportInfo.gameType;

        String isretreatad = reportInfo.isRetreatAd;
        String did = reportInfo.did;
        String pid = reportInfo.pid;
        String triggerId = reportInfo.triggerId;
        int rl = reportInfo.level;
        // Same three-bucket mapping as in reportAdLoss: 1 and 2 pass through, and anything else
        // becomes "3".
        String level = rl == 1 ? "1" : rl == 2 ? "2" : "3";
        String group = reportInfo.group;
        String adType = reportInfo.adType;
        long starttime = reportInfo.startTime;
        int biddingprice = reportInfo.biddingPrice;
        String exceptFlag = reportInfo.exceptFlag;
        String platformVer = reportInfo.platformVer;


        SdkLaunchRequest adExposureRequest = new SdkLaunchRequest(requestId, tagId, pageType, adcount, platform,
                batch, priority, gametype, isretreatad
                , did, pid, appId, triggerId, level, group, adType, starttime, biddingprice,exceptFlag,platformVer);

        ReportEvent reportEvent = new ReportEvent(adExposureRequest);
        dispatcher.dispatch(reportEvent);

    }

    /**
     * Gate shared by all five report methods: it returns true for a null ReportInfo or for one
     * whose platform AdUtils.isBlank reports as blank, and the caller then skips reporting.
     */
    public static boolean isInvalidRecord(ReportInfo reportInfo) {
        if (reportInfo == null) {
            return true;
        }
        if (AdUtils.isBlank(reportInfo.platform)) {
            return true;
        }
        return false;
    }

    /**
     * Reports that an ad was shown. As in reportAdLoss, the AdInfo must be an AdObject and
     * supplies the ReportInfo through its adInfo field. Beyond the loss fields, it adds play time,
     * image size, video resolution and duration, and the time since load.
     */
    public static void reportAdDisplay(AdInfo adInfo) {

        if (adInfo == null) {
            return;
        }
        AdObject adObject = (AdObject) adInfo;
        ReportInfo reportInfo = adObject.adInfo;
        if (isInvalidRecord(reportInfo)) {
            return;
        }
        AppInfoProvider appInfoProvider = ServiceLocator.get(AppInfoProvider.class);

        String requestId = appInfoProvider.getAdSessionId(BaseApp.getContext());
        String tagId = reportInfo != null ? reportInfo.tagId : null;
        String appId = reportInfo != null ? reportInfo.appId : null;
        String triggerId = reportInfo != null ? reportInfo.triggerId : null;
        String pageType = reportInfo != null ? reportInfo.pageType : null;
        String platForm = reportInfo != null ? reportInfo.platform : null;
        String sourceUrl = adInfo.getUrl();
        String sourceTitle = adInfo.getTitle();
        // The duration is refreshed first, so the playDuration read next reflects this call rather
        // than an earlier value.
        adObject.updatePlayDuration();
        int playTime = adObject.playDuration;
        String batch = reportInfo != null ? reportInfo.batch : null;
        boolean isMuted = adObject.isMuted;
        String adId = adInfo.getCreativeId();
        int imageMode = adInfo.getImageMode();
        String imageDesc = adInfo.getDesc();
        List<AdImage> imageList = adInfo.getImageList();

        String imageListStr = null;
        if (imageList != null && !imageList.isEmpty()) {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < imageList.size(); i++) {
                AdImage image = imageList.get(i);
                jsonArray.put(image.url);
            }
            imageListStr = jsonArray.toString();
        }
        String iconUrl = adInfo.getIconUrl();
        String videoUrl = adInfo.getVideoUrl();
        String adLabel = adInfo.getAdLabel();
        String appName = adInfo.getAppName();
        String packageName = adInfo.getPackageName();
        String extrasStr = adInfo.getExtra();


        String gametype = reportInfo != null ? reportInfo.gameType : "null";

        Map<String, String> exras = adInfo.getExtraParams();
        String pageNum = null;
        String idx = null;
        int dialogStyle = 0;
        if (exras != null){
             pageNum = exras.get("pagenum");
             idx = exras.get("idx");
             dialogStyle = encoder.parseInt(exras.get("dialogstyle"), 0);
        }
        String isretreatad = reportInfo != null ? reportInfo.isRetreatAd : "null";
        String ecpmlevel = adInfo.getECPMLevel();
        int imageWidth = adObject.imageSize.width;
        int imageHeight = adObject.imageSize.height;
        int slotType = adObject.slotType;
        String group = reportInfo.group;
        int rl = reportInfo.level;
        String level = rl == 1 ? "1" : rl == 2 ? "2" : "3";
        String adtype = reportInfo.adType;

        String videoId = "null";
        VideoInfo videoInfo = null;
        AdSource adSource = adInfo.getAdSource();
        if (adSource != null && adSource instanceof VideoAdImpl) {
            videoInfo = ((VideoAdImpl) adSource).videoInfo;
            if (videoInfo != null) {
                videoId = videoInfo.getVideoId();
            }
        }
        // Resolution and duration are sent only for video ads that have a VideoInfo; otherwise
        // both are null, while videoId remains the text "null".
        String videoResolution = videoInfo != null ? encoder.intToString(videoInfo.videoSize) : null;
        String videoDuration = videoInfo != null ? encoder.longToString(videoInfo.videoDuration) : null;

        int backstatus = reportInfo.status;
        String backStatusText = backstatus == -1 ? null : backstatus == 2 ? "1" : "0";

        long currentTimeMillis = System.currentTimeMillis();
        // Time from load to display: a current time of 10000 and a loadTime of 7500 give 2500. It
        // is passed twice to AdShowRequest, and for adtype "reward_video" it is also sent as
        // click2ad text ("2500"); other ad types send null for click2ad.
        long show2load = currentTimeMillis - reportInfo.loadTime;
        String click2ad = "reward_video".equals(adtype) ? encoder.longToString(show2load) : null;
        String did = reportInfo.did;
        String pid = reportInfo.pid;
        int biddingprice = reportInfo.biddingPrice;
        String exceptFlag = reportInfo.exceptFlag;
        String platformVer = reportInfo.platformVer;
        int retryCount = reportInfo.retryCount;

        // currentTimeMillis is passed as well, so the display timestamp matches the instant used
        // to compute show2load.
        AdShowRequest adShowRequest = new AdShowRequest(requestId, tagId, pageType, platForm, pageNum, idx, sourceUrl, sourceTitle, playTime, batch,
                isMuted, adId,imageMode, imageDesc, imageListStr, iconUrl, videoUrl, adLabel,  appName, packageName, extrasStr,
                dialogStyle, gametype, isretreatad, ecpmlevel, appId, triggerId, level, group, adtype, videoId, backStatusText, currentTimeMillis, show2load,show2load,
                imageWidth, imageHeight,click2ad, did, pid, videoResolution, videoDuration,biddingprice,exceptFlag,platformVer, slotType,retryCount);
        ReportEvent reportEvent = new ReportEvent(adShowRequest);
        dispatcher.dispatch(reportEvent);
    }

}
