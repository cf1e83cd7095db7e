package lib.sdk.ad.core.scene;

/**
 * Stand-in for the scene SDK's A/B test service, which is not at hand: no experiment is running,
 * so no ad style is assigned and the caller's default applies.
 */
public final class AbTestHelper {
    public static final AbTestHelper INSTANCE = new AbTestHelper();

    public String getAdStyle(int scene, int slot) {
        return null;
    }
}
