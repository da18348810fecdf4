package o;

/**
 * Element message of ProtobufEncoderBuilderExternalSyntheticLambda0's pending list. Its callers
 * read no fields of it, so it holds none.
 */
public final class Instruction extends ExecutorFactory {
    static final Instruction DEFAULT_INSTANCE = new Instruction();

    static {
        dispatchDisplayHint(Instruction.class, DEFAULT_INSTANCE);
    }

    private Instruction() {
    }

    @Override
    protected final Object dispatchDisplayHint(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return dispatchDisplayHint(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new Instruction();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
