/*
 * Works out once, at class load, whether android.os.Build can be loaded by name, and exposes the
 * result through isAvailable(). A failed lookup is logged and wrapped as a
 * ReflectionHelper.Failure, and ReflectionHelper.asBoolean turns either outcome into the flag.
 */
package o;

public final class BuildChecker
{
    private static final boolean available;

    public static final boolean isAvailable() {
        return BuildChecker.available;
    }

    static {
        Object wrap;
        try {
            final ReflectionHelper.Api instance = ReflectionHelper.INSTANCE;
            wrap = ReflectionHelper.wrap(Class.forName("android.os.Build"));
        }
        catch (Throwable t) {
            final ReflectionHelper.Api instance2 = ReflectionHelper.INSTANCE;
            ErrorLogger.logError(t, "");
            wrap = ReflectionHelper.wrap(new ReflectionHelper.Failure(t));
        }
        available = ReflectionHelper.asBoolean(wrap);
    }
}
