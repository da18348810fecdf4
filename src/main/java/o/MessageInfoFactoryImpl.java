/*
 * Singleton MessageInfoProvider for lite protobuf messages. It supports every LiteMessage subclass
 * and gets a class's schema info by calling invokeMethod with 3 on that class's default instance.
 */
package o;

final class MessageInfoFactoryImpl implements MessageInfoProvider {
    private static final MessageInfoFactoryImpl INSTANCE = new MessageInfoFactoryImpl();

    private MessageInfoFactoryImpl() {
    }

    public static MessageInfoFactoryImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public final boolean isSupported(Class cls) {
        return LiteMessage.class.isAssignableFrom(cls);
    }

    @Override
    public final MessageSchemaInfo messageInfoFor(Class cls) {
        if (LiteMessage.class.isAssignableFrom(cls)) {
            try {
                // Any failure in getting the default instance or in the call is wrapped with the
                // class name.
                return (MessageSchemaInfo) LiteMessage.defaultInstanceOf(cls.asSubclass(LiteMessage.class)).invokeMethod(3, null, null);
            } catch (Exception e) {
                throw new RuntimeException("Unable to get message info for ".concat(String.valueOf(cls.getName())), e);
            }
        } else {
            // Classes that are not LiteMessage subclasses are rejected instead of returning null.
            throw new IllegalArgumentException("Unsupported message type: ".concat(String.valueOf(cls.getName())));
        }
    }
}
