/*
 * Builder for MetadataRecord messages, seeded with its default instance; the constructor's marker
 * argument is ignored.
 */
package o;

public final class UserMetadataMessage extends LiteMessageBuilder {
    private UserMetadataMessage() {
        super(MetadataRecord.DEFAULT_INSTANCE);
    }

    UserMetadataMessage(BuilderMarker marker) {
        super(MetadataRecord.DEFAULT_INSTANCE);
    }
}
