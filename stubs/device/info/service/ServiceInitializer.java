package device.info.service;

/** Stand-in for the device-info SDK's service set-up (an outside service); nothing to set up here. */
public final class ServiceInitializer {
    private ServiceInitializer() {
    }

    public static void initialize() {
    }
}
