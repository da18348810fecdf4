/*
 * Holds a single shared settings object that extends ExecutorFactory and is registered with it as
 * the default instance when the class loads. The flags bitmask records which optional values are
 * present; setTag sets bit 8 together with the tag. Both executor getters return the stored
 * executor, or the type's default instance when none is stored. dynamicMethod answers factory
 * requests selected by an integer code.
 */
package app;

public final class ExecutorSettings extends ExecutorFactory {
    private boolean enabled;
    /**
     * Bit mask read by the isFlagNSet methods, where bit value N is 1, 2, 4 or 8; setTag sets bit
     * 8, so isFlag8Set reports whether a tag was given.
     */
    int flags;
    static final ExecutorSettings instance = new ExecutorSettings();
    private TopicsSyncExecutor topicsExecutor;
    String tag = "";
    private PausableExecutorService pausableExecutor;

    private ExecutorSettings() {
    }

    public final boolean isFlag1Set() {
        return (this.flags & 1) != 0;
    }

    public final boolean isFlag8Set() {
        return (this.flags & 8) != 0;
    }

    public final boolean isFlag2Set() {
        return (this.flags & 2) != 0;
    }

    public final boolean isFlag4Set() {
        return (this.flags & 4) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getTag() {
        return this.tag;
    }

    public final PausableExecutorService getPausableExecutor() {
        PausableExecutorService pausableExecutorService = this.pausableExecutor;
        return pausableExecutorService == null ? PausableExecutorService.getDefaultInstance() : pausableExecutorService;
    }

    public final TopicsSyncExecutor getTopicsExecutor() {
        TopicsSyncExecutor topicsSyncExecutor = this.topicsExecutor;
        return topicsSyncExecutor == null ? TopicsSyncExecutor.getDefaultInstance() : topicsSyncExecutor;
    }

    // Sets the tag and marks it present (flag 8)
    static void setTag(ExecutorSettings settings, String tag) {
        settings.flags |= 8;
        settings.tag = tag;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Dispatch on i - 1: i = 1 gives byte 1, i = 3 message info built from the shared
        // instance, i = 4 a new empty object, i = 5 a builder, i = 6 the shared instance, and i =
        // 2 or any other value gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                String str = "";
                return newMessageInfo(instance, str, new Object[]{str, str, str, str, str});
            case 3:
                return new ExecutorSettings();
            case 4:
                return new ExecutorSettingsBuilder(null);
            case 5:
                return instance;
        }
    }

    public static ExecutorSettings getInstance() {
        return instance;
    }

    static {
        // Registration runs once, at class initialisation, before any static method of this class
        // can return.
        ExecutorFactory.registerDefaultInstance(ExecutorSettings.class, instance);
    }
}
