/*
 * Stores a label, bit flags, a mode, an enabled switch and an item list behind read-only getters,
 * with one shared default instance. The static block builds INSTANCE and registers it with
 * ExecutorFactory under this class before any other use. The numbered dispatch method returns, by
 * code, a byte 1, a descriptor built from INSTANCE, a fresh empty instance, an InstallationsKt
 * made with null, or INSTANCE; other codes give null.
 */
package o;

import java.util.List;

public final class newTopicsSyncExecutor extends ExecutorFactory {
    static final newTopicsSyncExecutor INSTANCE;
    private String label;
    private int flags;
    private int mode;
    private boolean enabled;
    private ProtobufList items;

    
    private newTopicsSyncExecutor() {
        this.label = "";
        this.items = setRowOrderPreserved();
    }

    public final boolean indexOfChild() {
        return this.enabled;
    }

    public final List getDrawableState() {
        return this.items;
    }

    public final String setSplashScreenMessageColor() {
        return this.label;
    }

    /**
     * Bits 0x1, 0x2 and 0x4 of flags back these three tests; flags 5 makes this test and
     * setIconSize true while setIpadBundleId stays false.
     */
    public final boolean checkTaskCompleted() {
        return (this.flags & 0x1) != 0x0;
    }

    public final boolean setIpadBundleId() {
        return (this.flags & 0x2) != 0x0;
    }

    public final boolean setIconSize() {
        return (this.flags & 0x4) != 0x0;
    }

    public final int getObbDir() {
        return this.items.size();
    }

    public final int CrashlyticsBackgroundWorker3() {
        // A zero from tryReadTextFile.cancel is mapped to 1, so this method never returns 0.
        final int cancel = tryReadTextFile.cancel(this.mode);
        return (cancel == 0) ? 1 : cancel;
    }

    public static newTopicsSyncExecutor dispatchDisplayHint() {
        return newTopicsSyncExecutor.INSTANCE;
    }

    static {
        ExecutorFactory.dispatchDisplayHint(newTopicsSyncExecutor.class, INSTANCE = new newTopicsSyncExecutor());
    }

    @Override
    protected final Object dispatchDisplayHint(final int n, final Object o, final Object o2) {
        switch (n) {
            case 1: {
                return (byte)1;
            }
            case 3: {
                return dispatchDisplayHint(newTopicsSyncExecutor.INSTANCE, "", new Object[] { "", "", FirebaseCommonLegacyRegistrar.dispatchDisplayHint, "", "", "" });
            }
            case 4: {
                return new newTopicsSyncExecutor();
            }
            case 5: {
                return new InstallationsKt(null);
            }
            case 6: {
                return newTopicsSyncExecutor.INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
}
