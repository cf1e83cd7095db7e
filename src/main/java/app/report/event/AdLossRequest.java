/*
 * Builds the "ad_loss" report: the constructor hands its arguments to EncodedRequest as
 * alternating key and value, which turns each value into text, encodes it and stores it in params,
 * while requestId is kept apart as the report's request id. ReportEvent later sends the map under
 * the name returned here.
 */
package app.report.event;

/** "ad_loss": a loaded ad that was not shown, with why. */
public class AdLossRequest extends EncodedRequest {
    public AdLossRequest(String requestId, String tagId, String pageType, String platform, String pageNum, String idx,
                         String sourceUrl, String sourceTitle, String batch, boolean isMuted, String adId, int imageMode,
                         String imageDesc, String imageList, String iconUrl, String videoUrl, String adLabel, String appName,
                         String packageName, String extras, int dialogStyle, String gametype, String isretreatad, String level,
                         String ecpmlevel, String appId, String triggerId, String group, String adtype, int lossReason,
                         int lossType, long loadTime, long loadDuration, String videoId, String backStatus, String did,
                         int priority, String pid, int biddingPrice, String exceptFlag, String platformVer, int slotType) {
        // Keys are the lowercase wire names and must stay paired with their value; exceptFlag
        // travels as "except". isMuted true becomes "1", numbers become their decimal text
        // (lossReason 3 gives "3", loadDuration 1200 gives "1200"), and a null string becomes
        // "null" before encoding.
        super(requestId, "tagid", tagId, "pagetype", pageType, "platform", platform, "pagenum", pageNum, "idx", idx,
                "sourceurl", sourceUrl, "sourcetitle", sourceTitle, "batch", batch, "ismuted", isMuted, "adid", adId,
                "imagemode", imageMode, "imagedesc", imageDesc, "imagelist", imageList, "iconurl", iconUrl,
                "videourl", videoUrl, "adlabel", adLabel, "appname", appName, "packagename", packageName, "extras", extras,
                "dialogstyle", dialogStyle, "gametype", gametype, "isretreatad", isretreatad, "level", level,
                "ecpmlevel", ecpmlevel, "appid", appId, "triggerid", triggerId, "group", group, "adtype", adtype,
                "lossreason", lossReason, "losstype", lossType, "loadtime", loadTime, "loadduration", loadDuration,
                "videoid", videoId, "backstatus", backStatus, "did", did, "priority", priority, "pid", pid,
                "biddingprice", biddingPrice, "except", exceptFlag, "platformver", platformVer, "slottype", slotType);
    }

    @Override
    public String name() {
        return "ad_loss";
    }
}
