package lib.sdk.ad.core;

/**
 * Stand-in for the scene SDK's ad configuration service, which is not at hand: with no server
 * config, a scene's ad position is its ad style.
 */
public class AdConfigProvider {
    public String getSceneConfig(String style, String gameType) {
        return style;
    }
}
