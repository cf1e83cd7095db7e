package app.ads.sdk.core.codec;

/**
 * Stand-in for the ad SDK's value codec. The SDK's own encoding of report values is hidden; this
 * passes every value through as it is, and turns numbers into text and back; it also picks a
 * creative's title and description.
 */
public class EcpmParser {
    public String encode(String value) {
        return value;
    }

    public String format(float value) {
        return String.valueOf(value);
    }

    public String intToString(int value) {
        return String.valueOf(value);
    }

    public String longToString(long value) {
        return String.valueOf(value);
    }

    /** The title, or the description when the title is empty. */
    public String pickTitle(String title, String desc) {
        return title == null || title.isEmpty() ? desc : title;
    }

    /** The description, or the title when the description is empty. */
    public String pickDesc(String title, String desc) {
        return desc == null || desc.isEmpty() ? title : desc;
    }

    public int parseInt(String value, int fallback) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
