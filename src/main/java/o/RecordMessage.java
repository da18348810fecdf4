/*
 * Holds five fields with a presence bitmask: bits 1, 2, 4, 8 and 16 mark tag, name, ratio, timeout
 * and id as set. Each setter ORs in its bit and stores the value; each clearer masks the bit out
 * and restores the default. dispatchDisplayHint answers the base class's numbered requests with
 * the default instance, a new instance or a builder.
 */
package o;

/**
 * Generated message built by FirebaseSessionsDependenciesDependency. The static access$ methods
 * are numbered in field order, each clear after its field's setter: tag, name, ratio, timeout,
 * then id.
 */
public final class RecordMessage extends ExecutorFactory {
    static final RecordMessage DEFAULT_INSTANCE = new RecordMessage();
    int bitField;
    String tag = "";
    String name = "";
    double ratio;
    long timeout;
    long id;

    static {
        // Hands the class and its default instance to the base class once, when the class loads.
        dispatchDisplayHint(RecordMessage.class, DEFAULT_INSTANCE);
    }

    private RecordMessage() {
    }

    static void access$3000(RecordMessage message, String tag) {
        // getClass() throws NullPointerException on a null tag before the bit or the field
        // changes.
        tag.getClass();
        message.bitField |= 1;
        message.tag = tag;
    }

    static void access$3100(RecordMessage message, String name) {
        name.getClass();
        message.bitField |= 2;
        message.name = name;
    }

    static void access$3200(RecordMessage message) {
        // Example: with bitField 3 (tag and name set), clearing leaves 3 & ~2 = 1.
        message.bitField &= ~2;
        message.name = DEFAULT_INSTANCE.name;
    }

    static void access$3300(RecordMessage message, double ratio) {
        message.bitField |= 4;
        message.ratio = ratio;
    }

    static void access$3400(RecordMessage message) {
        message.bitField &= ~4;
        message.ratio = 0.0;
    }

    static void access$3500(RecordMessage message, long timeout) {
        message.bitField |= 8;
        message.timeout = timeout;
    }

    static void access$3600(RecordMessage message) {
        message.bitField &= ~8;
        message.timeout = 0L;
    }

    static void access$3700(RecordMessage message, long id) {
        message.bitField |= 16;
        message.id = id;
    }

    @Override
    protected final Object dispatchDisplayHint(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return dispatchDisplayHint(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new RecordMessage();
            case 5:
                return new FirebaseSessionsDependenciesDependency((Builder) null);
            case 6:
                return DEFAULT_INSTANCE;
            // Any other request number returns null.
            default:
                return null;
        }
    }
}
