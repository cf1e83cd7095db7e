/*
 * Turns alternating key/value arguments into encoded strings in params; ReportEvent reads name,
 * request id and params to send them.
 */
package app.report.event;

import java.util.HashMap;
import java.util.Map;

import adkit.platform.sdk.internal.service.ServiceLocator;
import app.ads.sdk.core.codec.EcpmParser;

/** Base of the ad reports built from key/value pairs: each value is turned into text and encoded. */
public abstract class EncodedRequest implements ReportRequest {
    public final String requestId;
    public final Map<String, String> params = new HashMap<>();
    /**
     * Field initializers run before the constructor body, so encoder is set when the loop below
     * uses it.
     */
    public EcpmParser encoder = ServiceLocator.get(EcpmParser.class);

    protected EncodedRequest(String requestId, Object... keysAndValues) {
        this.requestId = requestId;
        // The i + 1 bound drops a trailing key without a value; a repeated key keeps its last
        // value, and a non-String key throws ClassCastException.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            String text = value instanceof Boolean ? ((Boolean) value ? "1" : "0") : String.valueOf(value);
            params.put((String) keysAndValues[i], encoder.encode(text));
        }
    }

    @Override
    public Map<String, String> getParams() {
        return params;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }
}
