/*
 * Builds the "ad_show" report from creative, placement and timing values; like the loss report, it
 * passes alternating keys and values to EncodedRequest, which turns each value into text, encodes
 * it and stores it in params, with requestId held outside the map.
 */
package app.report.event;

/** "ad_show": an ad was displayed, with its creative and timing. */
public class AdShowRequest extends EncodedRequest {
    public AdShowRequest(String requestId, String tagId, String pageType, String platform, String pageNum, String idx,
                         String sourceUrl, String sourceTitle, int playTime, String batch, boolean isMuted, String adId,
                         int imageMode, String imageDesc, String imageList, String iconUrl, String videoUrl, String adLabel,
                         String appName, String packageName, String extras, int dialogStyle, String gametype,
                         String isretreatad, String ecpmlevel, String appId, String triggerId, String level, String group,
                         String adtype, String videoId, String backStatus, long showTime, long show2load, long show2loadTotal,
                         int imageW, int imageH, String click2ad, String did, String pid, String videoResolution,
                         String videoDuration, int biddingPrice, String exceptFlag, String platformVer, int slotType,
                         int retryCount) {
        // Each key must directly precede its own value, or values shift onto the wrong keys; an
        // extra key with no value is skipped. exceptFlag goes out as "except". Booleans become "1"
        // or "0" (isMuted false gives "0"), ints and longs their decimal text (showTime 250 gives
        // "250", retryCount 0 gives "0"), and a null string becomes "null".
        super(requestId, "tagid", tagId, "pagetype", pageType, "platform", platform, "pagenum", pageNum, "idx", idx,
                "sourceurl", sourceUrl, "sourcetitle", sourceTitle, "playtime", playTime, "batch", batch,
                "ismuted", isMuted, "adid", adId, "imagemode", imageMode, "imagedesc", imageDesc, "imagelist", imageList,
                "iconurl", iconUrl, "videourl", videoUrl, "adlabel", adLabel, "appname", appName,
                "packagename", packageName, "extras", extras, "dialogstyle", dialogStyle, "gametype", gametype,
                "isretreatad", isretreatad, "ecpmlevel", ecpmlevel, "appid", appId, "triggerid", triggerId,
                "level", level, "group", group, "adtype", adtype, "videoid", videoId, "backstatus", backStatus,
                "showtime", showTime, "show2load", show2load, "show2loadtotal", show2loadTotal, "imagew", imageW,
                "imageh", imageH, "click2ad", click2ad, "did", did, "pid", pid, "videoresolution", videoResolution,
                "videoduration", videoDuration, "biddingprice", biddingPrice, "except", exceptFlag,
                "platformver", platformVer, "slottype", slotType, "retrycount", retryCount);
    }

    @Override
    public String name() {
        return "ad_show";
    }
}
