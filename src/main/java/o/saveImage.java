package o;

/**
 * The marker argument of the constructors of setPreviewResolution and its two list schemas
 * (ListCopier, AutoProtoEncoderDoNotUseEncoderMessagingClientEventExtensionEncoder): it only tells
 * those constructors apart from the private ones, and is always passed as null.
 */
final class saveImage {
    private saveImage() {
    }
}
