package o;

/**
 * Builder of ProtobufEncoderBuilderExternalSyntheticLambda0, starting from its default instance;
 * the message creates it as InstructionsBuilder.
 */
public class getComposerLabel extends setContentCaptureSession {
    getComposerLabel() {
        super(ProtobufEncoderBuilderExternalSyntheticLambda0.INSTANCE);
    }
}
