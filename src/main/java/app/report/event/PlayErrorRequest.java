/*
 * Builds the "play_error" report through EncodedRequest's key/value constructor; kind, eventType
 * and biddingPrice become decimal text before encoding, the ecpm argument is sent under
 * "ecpmlevel", and requestId stays outside params.
 */
package app.report.event;

/** "play_error": a download/install milestone of an app ad (1001 start, 1003 and 1002 finished, 1004 installed). */
public class PlayErrorRequest extends EncodedRequest {
    public PlayErrorRequest(String requestId, int kind, int eventType, String extraParams, String batch, String appId,
                            String triggerId, String tagId, String adId, String platform, String videoId, String ecpm,
                            int biddingPrice) {
        super(requestId, "kind", kind, "eventtype", eventType, "extraparams", extraParams, "batch", batch,
                "appid", appId, "triggerid", triggerId, "tagid", tagId, "adid", adId, "platform", platform,
                "videoid", videoId, "ecpmlevel", ecpm, "biddingprice", biddingPrice);
    }

    @Override
    public String name() {
        return "play_error";
    }
}
