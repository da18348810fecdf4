package o;

/**
 * Stand-in for the version check against the device's measurement service, a device service
 * that this runtime does not rebuild: with no service version known, every check gives its
 * default.
 */
final class ServiceVersionCheck {
    static final ServiceVersionCheck INSTANCE = new ServiceVersionCheck();

    private ServiceVersionCheck() {
    }

    final boolean isEnabled(int minServiceVersion, boolean defaultValue) {
        return defaultValue;
    }
}
