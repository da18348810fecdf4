package o;

/**
 * What a SessionResolver resolves for a context, and (setSplashScreenMessageColor) the options it
 * resolves with. Nothing in the program reads a member of either.
 */
public class restoreCallingIdentity {
    public static class setSplashScreenMessageColor {
    }
}
