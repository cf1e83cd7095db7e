/*
 * Holds the channel value read from the APK alongside the remaining extra key/value entries, in
 * public final fields.
 */
package app.channel;

import java.util.Map;

public class ChannelInfo {

    public final String channel;

    public final Map<String, String> extras;

    public ChannelInfo(final String channel, final Map<String, String> extras) {
        this.channel = channel;
        this.extras = extras;
    }

}
