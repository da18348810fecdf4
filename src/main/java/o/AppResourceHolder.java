package o;

/**
 * A resource of this app, read to learn the package that holds the app's resources.
 */
public final class AppResourceHolder {
    public static final AppResourceHolder INSTANCE = new AppResourceHolder();

    /** The app's name string, which the app's own resource package holds. */
    public final int packageResId = pk.ixrorix.com.R.string.app_name;

    private AppResourceHolder() {
    }
}
