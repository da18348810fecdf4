/*
 * Holds one name string and a bit field that records whether the name was set. It also keeps one
 * shared default instance and a method that answers numeric request codes.
 */
package o;

/**
 * Generated message built by SchedulerBuilder: a scheduler's name.
 */
public final class SchedulerHolder extends ExecutorFactory {
    static final SchedulerHolder instance = new SchedulerHolder();
    int bitField;
    String name = "";

    static {
        dispatchDisplayHint(SchedulerHolder.class, instance);
    }

    private SchedulerHolder() {
    }

    static void setNameInternal(SchedulerHolder holder, String name) {
        // A null name throws NullPointerException here, before bitField or name is changed.
        name.getClass();
        holder.bitField |= 1;
        holder.name = name;
    }

    @Override
    protected final Object dispatchDisplayHint(int method, Object arg0, Object arg1) {
        // Codes 4 and 5 give a fresh holder and a SchedulerBuilder, and code 6 gives the shared
        // instance. Any unlisted code returns null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return dispatchDisplayHint(instance, "", new Object[0]);
            case 4:
                return new SchedulerHolder();
            case 5:
                return new SchedulerBuilder((ConstructorToken) null);
            case 6:
                return instance;
            default:
                return null;
        }
    }
}
