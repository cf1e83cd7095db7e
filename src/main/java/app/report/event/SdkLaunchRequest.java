/*
 * Builds the parameter map for an "sdk_launch_request" report the same way as the finish request.
 * Numeric values are converted to text, every value is passed through EcpmParser.encode and stored
 * under a fixed key, and DeviceInfo supplies location and source fields at construction. Unlike
 * the finish request, it carries level, group and client station, but no timing beyond the start
 * time, no error fields and no ad lists.
 */
package app.report.event;

import app.ads.sdk.core.info.device.DeviceInfo;
import adkit.platform.sdk.internal.service.ServiceLocator;
import sdk.ads.mediation.core.util.common.AdUtils;
import app.ads.sdk.core.codec.EcpmParser;

import java.util.HashMap;
import java.util.Map;

public class SdkLaunchRequest implements ReportRequest {

    public Map<String, String> params;

    /**
     * Resolved before the constructor body runs, because field initializers execute first.
     */
    public EcpmParser encoder = ServiceLocator.get(EcpmParser.class);

    public SdkLaunchRequest(String requestId, String tagId, String pagetype, int adcount, String platform,
                            String batch, int priority, String gametype, String isretreatad,
                            String did, String pid, String appid, String triggerId, String level, String group, String adtype, long starttime, int biddingprice, String exceptFlag,String platformVer) {
        this.requestId = requestId;
        params = new HashMap<>();
        String pagetypeText = encoder.encode(pagetype);
        params.put("pagetype", pagetypeText);
        String adcountText = encoder.encode(encoder.intToString(adcount));
        params.put("adcount", adcountText);
        String platformText = encoder.encode(platform);
        params.put("platform", platformText);
        String batchText = encoder.encode(batch);
        params.put("batch", batchText);
        // except is "1" only when exceptFlag is exactly "1"; every other value, null included,
        // gives "0", and isretreatad follows the same rule.
        String by = "1".equals(exceptFlag) ? "1" : "0";
        String valueText = encoder.encode(by);
        params.put("except", valueText);
        String priorityText = encoder.encode(encoder.intToString(priority));
        params.put("priority", priorityText);
        String gametypeText = encoder.encode(gametype);
        params.put("gametype", gametypeText);

        String text =  "1".equals(isretreatad)? "1": "0" ;
        String isretreatadText = encoder.encode(text);
        params.put("isretreatad", isretreatadText);
        // DeviceInfo is looked up once and reused for every location and source field below.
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
        // clientstation is sent only in launch reports; the finish request does not include it.
        String clientstation = encoder.encode(deviceInfo.getClientStation());
        params.put("clientstation", clientstation);

        String didText = encoder.encode(did);
        params.put("did", didText);
        String pidText = encoder.encode(pid);
        params.put("pid", pidText);
        String appidText = encoder.encode(appid);
        params.put("appid", appidText);

        String triggeridText = encoder.encode(triggerId);
        params.put("triggerid", triggeridText);

        // level arrives already bucketed to "1", "2" or "3" by AdReporter.reportLaunchRequest.
        String levelText = encoder.encode(level);
        params.put("level", levelText);
        String groupText = encoder.encode(group);
        params.put("group", groupText);
        // parseAdType turns the ad type name into a number, which is then sent as encoded text.
        String adtypeText = encoder.encode(encoder.intToString(AdUtils.parseAdType(adtype)));
        params.put("adtype", adtypeText);
        String startimeText = encoder.encode(encoder.longToString(starttime));
        params.put("starttime", startimeText);
        String biddingpriceText = encoder.encode(encoder.intToString(biddingprice));
        params.put("biddingprice", biddingpriceText);
        String platformVers = encoder.encode(platformVer);
        params.put("platformver", platformVers);
    }

    /**
     * Returns the constructor's map itself, so callers share it and can change it.
     */
    @Override
    public Map<String, String> getParams() {
        return params;
    }

    /**
     * Set first in the constructor and kept outside params, so it is not among the encoded values.
     */
    public String requestId;

    @Override
    public String getRequestId() {
        return requestId;
    }

    /**
     * Fixed name that tells this report apart from sdk_finish_request.
     */
    @Override
    public String name() {
        return "sdk_launch_request";
    }
}
