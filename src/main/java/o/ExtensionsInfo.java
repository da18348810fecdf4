package o;

/**
 * The extensions message that MessageContainer holds. Its callers only take the default instance
 * (what getExtensions gives while none is set), so it has no fields of its own.
 */
public final class ExtensionsInfo extends ProtoMessageBase {
    static final ExtensionsInfo DEFAULT_INSTANCE = new ExtensionsInfo();

    static {
        ProtoMessageBase.registerDefault(ExtensionsInfo.class, DEFAULT_INSTANCE);
    }

    private ExtensionsInfo() {
    }

    public static ExtensionsInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object handleMethod(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 3) {
            return new ExtensionsInfo();
        }
        if (i2 == 5) {
            return DEFAULT_INSTANCE;
        }
        return null;
    }
}
