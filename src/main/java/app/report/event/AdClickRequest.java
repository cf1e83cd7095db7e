/*
 * Builds the "ad_click" report by reusing every argument of the finish report and adding the
 * click's two fields to the same encoded map. The superclass constructor runs first, so params and
 * encoder already exist when the two extra puts run, and the click keys are written last.
 */
package app.report.event;

/** "ad_click": the finish-request fields of the clicked ad, with the click's status. */
public class AdClickRequest extends SdkFinishRequest {
    public AdClickRequest(String requestId, String tagId, String pagetype, int adcount, String platform, int adreturn,
                          long requesttime, String batch, long starttime, int errorcode, String errormessage,
                          String gametype, String isretreatad, String did, String pid, String ecpmlevel, String appid,
                          String triggerId, String sourceurl, String sourcetitle, String sourceid, String sourcepkg,
                          String adtype, long backts, String istimeout, int priority, int biddingprice,
                          String exceptFlag, String platformVer, String clickstatus, String clickExtra) {
        super(requestId, tagId, pagetype, adcount, platform, adreturn, requesttime, batch, starttime, errorcode,
                errormessage, gametype, isretreatad, did, pid, ecpmlevel, appid, triggerId, sourceurl, sourcetitle,
                sourceid, sourcepkg, adtype, backts, istimeout, priority, biddingprice, exceptFlag, platformVer);
        // Unlike the key/value constructor of EncodedRequest, these values reach encode without
        // String.valueOf, so a null clickstatus or clickExtra is passed on as null rather than as
        // the text "null"; clickExtra is stored under lowercase "clickextra".
        params.put("clickstatus", encoder.encode(clickstatus));
        params.put("clickextra", encoder.encode(clickExtra));
    }

    @Override
    public String name() {
        return "ad_click";
    }
}
