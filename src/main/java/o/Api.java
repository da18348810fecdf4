package o;

/**
 * An API of the Play services client: its client builder and the key under which its client is
 * kept, with the nested types that describe options and clients.
 */
public final class Api {
    /**
     * Options that an API is created with.
     */
    public interface cancel {
    }

    /**
     * Any client of an API, the type that calls to the remote service run on.
     */
    public interface setSplashScreenMessageColor {
    }

    /**
     * A client connected to the remote service.
     */
    public interface setIpadBundleId extends setSplashScreenMessageColor {
    }

    /**
     * Builds the client of an API.
     */
    public abstract static class dispatchDisplayHint extends ApiSpec.ClientBuilder<Object, Object> {
        public abstract setIpadBundleId buildClient(android.content.Context context, android.os.Looper looper, setStartIconDrawable settings, Object options, getMappingFileId.getObbDir connectionCallbacks, getMappingFileId.setSplashScreenMessageColor failedListener);
    }

    /**
     * The key under which an API's client is kept.
     */
    public static final class getDrawableState {
    }

    private final getDrawableState key;

    public Api(getDrawableState key) {
        this.key = key;
    }

    public final getDrawableState getObbDir() {
        return key;
    }
}
