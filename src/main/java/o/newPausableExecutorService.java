/*
 * Read-only record type with one shared default instance, registered with its class in the static
 * initializer. A single int-keyed dispatch method supplies that instance, a fresh one, a companion
 * object or layout data on request. The getters expose a count, five bits of one flags word, a
 * boolean and three strings.
 */
package o;

public final class newPausableExecutorService extends ExecutorFactory
{
    static final newPausableExecutorService defaultInstance;
    private int count;
    private int flags;
    private boolean enabled;
    private String name;
    private String description;
    private String category;
    
    static {
        dispatchDisplayHint(newPausableExecutorService.class, defaultInstance = new newPausableExecutorService());
    }
    
    /**
     * Starts every string field empty rather than null.
     */
    private newPausableExecutorService() {
        this.name = "";
        this.description = "";
        this.category = "";
    }
    
    @Override
    protected final Object dispatchDisplayHint(final int n, Object o, final Object o2) {
        // Request codes are offset by one: 1 yields the byte 1, 3 a descriptor built from the
        // default instance, 4 a new instance, 5 a new performConfigurationChanged and 6 the shared
        // default; any other code, 2 included, yields null.
        final int n2 = n - 1;
        if (n2 == 0) {
            return (byte) 1;
        }
        if (n2 == 2) {
            return dispatchDisplayHint(newPausableExecutorService.defaultInstance, "", new Object[] { "", "", refresh.getDrawableState, "", "", "", "" });
        }
        if (n2 == 3) {
            return new newPausableExecutorService();
        }
        if (n2 == 4) {
            return new performConfigurationChanged(null);
        }
        if (n2 != 5) {
            return null;
        }
        return newPausableExecutorService.defaultInstance;
    }
    
    /**
     * Maps count through getSentFromPackage.setSplashScreenMessageColor and replaces a 0 result
     * with 1, so this never returns 0.
     */
    public final int setFingerprintResponse() {
        final int n = getSentFromPackage.setSplashScreenMessageColor(this.count);
        if (n == 0) {
            return 1;
        }
        return n;
    }
    
    /**
     * This getter and the four after it each test a single bit of flags: 0x8, 0x10, 0x2, 0x4 and
     * 0x1 in turn.
     */
    public final boolean setMaxEms() {
        return (this.flags & 0x8) != 0x0;
    }
    
    public final boolean CrashlyticsBackgroundWorker3() {
        return (this.flags & 0x10) != 0x0;
    }
    
    public final boolean indexOfChild() {
        return (this.flags & 0x2) != 0x0;
    }
    
    public final boolean setIpadBundleId() {
        return (this.flags & 0x4) != 0x0;
    }
    
    public final boolean checkTaskCompleted() {
        return (this.flags & 0x1) != 0x0;
    }
    
    public final boolean setIconSize() {
        return this.enabled;
    }
    
    public final String getObbDir() {
        return this.description;
    }
    
    public final String dispatchDisplayHint() {
        return this.category;
    }
    
    public final String cancel() {
        return this.name;
    }
    
    public static newPausableExecutorService getDrawableState() {
        return newPausableExecutorService.defaultInstance;
    }
}
