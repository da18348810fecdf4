package o;

/**
 * The check of the mode field's values that ProtobufEncoderBuilderExternalSyntheticLambda0's
 * message info names. The values are not in the code, so it is only the shared instance.
 */
final class ModeVerifier {
    static final ModeVerifier INSTANCE = new ModeVerifier();

    private ModeVerifier() {
    }
}
