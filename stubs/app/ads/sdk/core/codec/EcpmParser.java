package app.ads.sdk.core.codec;

/**
 * Stand-in for the ad SDK's value codec. The SDK's own encoding of report values is hidden; this
 * passes every value through as it is, and turns numbers into text and back.
 */
public class EcpmParser {
    public String encode(String value) {
        return value;
    }

    public String intToString(int value) {
        return String.valueOf(value);
    }

    public String longToString(long value) {
        return String.valueOf(value);
    }

    public int parseInt(String value, int fallback) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
