package o;

/**
 * The builder of ProtobufEncoderBuilderExternalSyntheticLambda0 (getComposerLabel) under the name
 * the message uses.
 */
public final class InstructionsBuilder extends getComposerLabel {
    /**
     * The argument is never read.
     */
    InstructionsBuilder(Object unused) {
        super();
    }
}
