/*
 * Defines a message with an integer count, a mode that starts at 1, and a list of Instruction
 * entries. The static block creates one default instance and registers it with ExecutorFactory,
 * and getInstance gets a new InstructionsBuilder from it. dynamicMethod maps an operation code to
 * a flag, the message info, a new instance, a builder or the default instance. access$3000 appends
 * one instruction and makes the list mutable before the first write.
 */
package o;

public final class ProtobufEncoderBuilderExternalSyntheticLambda0 extends ExecutorFactory {
    static final ProtobufEncoderBuilderExternalSyntheticLambda0 INSTANCE;
    private int count;
    private int mode = 1;
    ProtoList pendingInstructions;

    static {
        ProtobufEncoderBuilderExternalSyntheticLambda0 protobufEncoderBuilderExternalSyntheticLambda0 = new ProtobufEncoderBuilderExternalSyntheticLambda0();
        INSTANCE = protobufEncoderBuilderExternalSyntheticLambda0;
        ExecutorFactory.registerDefaultInstance(ProtobufEncoderBuilderExternalSyntheticLambda0.class, protobufEncoderBuilderExternalSyntheticLambda0);
    }

    private ProtobufEncoderBuilderExternalSyntheticLambda0() {
        // Starts with the shared empty list, which access$3000 replaces with a mutable copy before
        // its first add.
        this.pendingInstructions = emptyProtobufList();
    }

    static void access$3000(ProtobufEncoderBuilderExternalSyntheticLambda0 message, Instruction instruction) {
        // getClass() throws NullPointerException for a null instruction before the list is
        // touched.
        instruction.getClass();
        ProtoList list = message.pendingInstructions;
        // Copy the list before the first write if it is still immutable
        if (!list.isModifiable()) {
            message.pendingInstructions = ExecutorFactory.mutableCopy(list);
        }
        // Adds through the field, not the local list, because the field may just have been
        // replaced by the copy.
        message.pendingInstructions.add(instruction);
    }

    public static InstructionsBuilder getInstance() {
        return (InstructionsBuilder) INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes are shifted down by one. So i = 1 yields the byte 1, i = 3 the message info, 4 a
        // new instance, 5 a new builder and 6 the shared default. i = 2 and any other code return
        // null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objArr = {"", "", ModeVerifier.INSTANCE, "", Instruction.class};
                return newMessageInfo(INSTANCE, "", objArr);
            case 3:
                return new ProtobufEncoderBuilderExternalSyntheticLambda0();
            case 4:
                return new InstructionsBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
