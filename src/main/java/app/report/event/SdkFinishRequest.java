/*
 * Builds the parameter map for an "sdk_finish_request" report. Each argument is turned into text
 * and passed through EcpmParser.encode, then stored under a fixed key, and the same is done for
 * device location and source fields read from DeviceInfo during construction. Numbers go through
 * intToString or longToString before encoding, and flag-like strings are normalised to "1" or "0".
 * The request id is kept apart from the map and returned by getRequestId.
 */
package app.report.event;

import app.ads.sdk.core.info.device.DeviceInfo;
import adkit.platform.sdk.internal.service.ServiceLocator;
import sdk.ads.mediation.core.util.common.AdUtils;
import app.ads.sdk.core.codec.EcpmParser;

import java.util.HashMap;
import java.util.Map;

public class SdkFinishRequest implements ReportRequest {

    public Map<String, String> params;

    /**
     * Instance field initializers run before the constructor body, so the encoder is already
     * resolved when the constructor starts using it.
     */
    public EcpmParser encoder = ServiceLocator.get(EcpmParser.class);

    public SdkFinishRequest(String requestId, String tagId, String pagetype, int adcount, String platform,
                            int adreturn, long requesttime, String batch, long starttime, int errorcode, String errormessage,
                            String gametype, String isretreatad, String did, String pid, String ecpmlevel, String appid, String triggerId,
                            String sourceurl, String sourcetitle, String sourceid, String sourcepkg, String adtype, long backts, String istimeout, int priority, int biddingprice, String exceptFlag,String platformVer) {
        this.requestId = requestId;
        // The map is created per instance and each key is written once, so no value overwrites
        // another.
        params = new HashMap<>();
        String pagetypeText = encoder.encode(pagetype);
        params.put("pagetype", pagetypeText);
        String adcountText = encoder.encode(encoder.intToString(adcount));
        params.put("adcount", adcountText);
        String platformText = encoder.encode(platform);
        params.put("platform", platformText);

        String adreturnText = encoder.encode(encoder.intToString(adreturn));
        params.put("adreturn", adreturnText);
        String requesttimeText = encoder.encode(encoder.longToString(requesttime));
        params.put("requesttime", requesttimeText);
        String batchText = encoder.encode(batch);
        params.put("batch", batchText);
        // Only the exact text "1" yields "1"; null, "0", "true" or anything else yields "0". The
        // same rule applies to isretreatad below.
        String by = "1".equals(exceptFlag) ? "1" : "0";
        String startimeText = encoder.encode(encoder.longToString(starttime));
        params.put("starttime", startimeText);
        String valueText = encoder.encode(by);
        params.put("except", valueText);
        String errorcodeText = encoder.encode(encoder.intToString(errorcode));
        params.put("errorcode", errorcodeText);
        String errormessageText = encoder.encode(errormessage);
        params.put("errormessage", errormessageText);
        String gametypeText = encoder.encode(gametype);
        params.put("gametype", gametypeText);
        String text =  "1".equals(isretreatad)? "1": "0" ;
        String isretreatadText = encoder.encode(text);
        params.put("isretreatad", isretreatadText);

        // Device values are read at construction, so the map holds them as they were when the
        // request was built, not when it is sent.
        DeviceInfo deviceInfo = ServiceLocator.get(DeviceInfo.class);
        String srcplatText = encoder.encode(deviceInfo.getSrcPlatform());
        params.put("srcplat", srcplatText);
        String srcqidText = encoder.encode(deviceInfo.getSrcQid());
        params.put("srcqid", srcqidText);
        String positionText = encoder.encode(deviceInfo.getPosition());
        params.put("position", positionText);
        String countrynameText = encoder.encode(deviceInfo.getCountryName());
        params.put("countryname", countrynameText);
        String provincenameText = encoder.encode(deviceInfo.getProvinceName());
        params.put("provincename", provincenameText);
        String citynameText = encoder.encode(deviceInfo.getCityName());
        params.put("cityname", citynameText);
        String positionnameText = encoder.encode(deviceInfo.getPositionName());
        params.put("positionname", positionnameText);

        String tagidText = encoder.encode(tagId);
        params.put("tagid", tagidText);
        String cityText = encoder.encode(deviceInfo.getCity());
        params.put("city", cityText);
        String provinceText = encoder.encode(deviceInfo.getProvince());
        params.put("province", provinceText);
        String countryText = encoder.encode(deviceInfo.getCountry());
        params.put("country", countryText);
        String didText = encoder.encode(did);
        params.put("did", didText);
        String pidText = encoder.encode(pid);
        params.put("pid", pidText);
        String ecpmlevelText = encoder.encode(ecpmlevel);
        params.put("ecpmlevel", ecpmlevelText);
        String appidText = encoder.encode(appid);
        params.put("appid", appidText);
        String triggeridText = encoder.encode(triggerId);
        params.put("triggerid", triggeridText);
        // The joined ad lists are stored under different key names: sourceurl as adurl,
        // sourcetitle as adtitle, sourceid as ad_id, and sourcepkg, which AdReporter fills with
        // app names, as app_name.
        String sourceurlText = encoder.encode(sourceurl);
        params.put("adurl", sourceurlText);
        String sourcetitleText = encoder.encode(sourcetitle);
        params.put("adtitle", sourcetitleText);
        String sourceidText = encoder.encode(sourceid);
        params.put("ad_id", sourceidText);
        String sourcepkgText = encoder.encode(sourcepkg);
        params.put("app_name", sourcepkgText);
        // AdUtils.parseAdType maps the ad type string to a number, which is then converted to text
        // and encoded like the other numbers.
        String adtypeText = encoder.encode(encoder.intToString(AdUtils.parseAdType(adtype)));
        params.put("adtype", adtypeText);
        // backts carries the request's end time, which AdReporter passes in this position.
        String baktsText = encoder.encode(encoder.longToString(backts));
        params.put("backts", baktsText);
        String istimeoutText = encoder.encode(istimeout);
        params.put("istimeout", istimeoutText);
        String priorityText = encoder.encode(encoder.intToString(priority));
        params.put("priority", priorityText);
        String biddingpriceText = encoder.encode(encoder.intToString(biddingprice));
        params.put("biddingprice", biddingpriceText);
        String platformVers = encoder.encode(platformVer);
        params.put("platformver", platformVers);
    }

    /**
     * Returns the map built in the constructor itself, not a copy, so a caller's changes show up
     * in later reads.
     */
    @Override
    public Map<String, String> getParams() {
        return params;
    }

    public String requestId;

    @Override
    public String getRequestId() {
        return requestId;
    }

    /**
     * Fixed report name that tells this request type apart from sdk_launch_request.
     */
    @Override
    public String name() {
        return "sdk_finish_request";
    }
}
