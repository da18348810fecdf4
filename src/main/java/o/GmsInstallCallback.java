package o;

/**
 * Told when Google Play services is not installed while its install is watched.
 */
public interface GmsInstallCallback {
    void onNotInstalled();
}
