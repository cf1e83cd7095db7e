/*
 * Reports an ad request; the session id is used as the report's request id and the placement id is
 * sent under "tagid".
 */
package app.report.event;

/** "ad_request": the app asked a slot for an ad. */
public class AdRequest extends EncodedRequest {
    public AdRequest(String appId, String placementId, String scene, String sessionId, String extra) {
        super(sessionId, "appid", appId, "tagid", placementId, "scene", scene, "extra", extra);
    }

    @Override
    public String name() {
        return "ad_request";
    }
}
