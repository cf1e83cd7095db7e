package lib.sdk.ad.core.common.security;

import java.util.Map;

/**
 * Stand-in for the scene SDK's request encryption, which is hidden: requests and answers pass
 * through as they are.
 */
public class RequestEncoder {
    public Map<String, String> encode(Map<String, String> params) {
        return params;
    }

    public String decode(String data) {
        return data;
    }
}
