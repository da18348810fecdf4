package o;

/**
 * The measurement client flags of the feature rollouts (BreadcrumbHandler): whether rollouts are
 * enabled, and whether the flag is compiled in.
 */
public interface setAuthToken {
    boolean getObbDir();

    boolean setSplashScreenMessageColor();
}
