/*
 * An empty message type whose static block registers its default instance; dispatchDisplayHint
 * answers numbered requests with that instance, a new copy or a new builder.
 */
package o;

/**
 * Generated message built by UserMetadataMessage. Its callers read no fields, so it holds none.
 */
public final class MetadataRecord extends ExecutorFactory {
    static final MetadataRecord DEFAULT_INSTANCE = new MetadataRecord();

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already set here;
        // placed above it, null would be registered.
        dispatchDisplayHint(MetadataRecord.class, DEFAULT_INSTANCE);
    }

    private MetadataRecord() {
    }

    @Override
    protected final Object dispatchDisplayHint(int method, Object arg0, Object arg1) {
        // Codes absent from the switch return null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return dispatchDisplayHint(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new MetadataRecord();
            case 5:
                return new UserMetadataMessage((BuilderMarker) null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
