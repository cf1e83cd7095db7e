package app.ads.sdk.core.info.device;

import java.util.Locale;

/**
 * Stand-in for the ad SDK's location and source service, whose fields go into the reports. No
 * location service is at hand: the country comes from the device's locale, the rest is unknown.
 */
public class DeviceInfo {
    public String getSrcPlatform() {
        return "android";
    }

    public String getSrcQid() {
        return "";
    }

    public String getPosition() {
        return "";
    }

    public String getPositionName() {
        return "";
    }

    /** The region the weather is asked for: the locale's country code. */
    public String getRegionCode() {
        return getCountry();
    }

    public String getCountry() {
        return Locale.getDefault().getCountry();
    }

    public String getCountryName() {
        return Locale.getDefault().getDisplayCountry();
    }

    public String getProvince() {
        return "";
    }

    public String getProvinceName() {
        return "";
    }

    public String getCity() {
        return "";
    }

    public String getCityName() {
        return "";
    }

    public String getClientStation() {
        return "";
    }
}
