package app;

/**
 * Both constructors start from DefaultMessage.INSTANCE.
 */
public final class MessageBuilder extends MessageBuilderBase {
    /**
     * Constructs a new {@code app.MessageBuilder} instance.
     */
    MessageBuilder(BuilderAccess access) {
        super(DefaultMessage.INSTANCE);
    }

    /**
     * Constructs a new {@code app.MessageBuilder} instance.
     */
    private MessageBuilder() {
        super(DefaultMessage.INSTANCE);
    }
}
