/*
 * Message class with one shared default instance that the static block creates and registers with
 * LiteMessage at class load. dynamicMethod answers the base class's numbered requests, and getName
 * exposes the string field, which starts empty.
 */
package app;

public final class NamedListMessage extends LiteMessage {
    static final NamedListMessage DEFAULT_INSTANCE;
    private int zzd;
    private boolean zzg;
    private String zze = "";
    private MessageList zzf = emptyList();

    private NamedListMessage() {
    }

    static {
        NamedListMessage namedListMessage = new NamedListMessage();
        DEFAULT_INSTANCE = namedListMessage;
        LiteMessage.registerDefaultInstance(NamedListMessage.class, namedListMessage);
    }

    // 1: initialization flag, 3: message info, 4: new instance, 5: builder, 6: default instance
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Shifts the request number to zero-based; any request number other than 1, 3, 4, 5 or 6,
        // for example 2 or 7, falls through and returns null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new NamedListMessageBuilder(null);
                }
                return new NamedListMessage();
            }
            // The object array passes ListEntryMessage.class alongside the string entries, naming
            // the element type of the list field.
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ListEntryMessage.class, ""});
        }
        return (byte) 1;
    }

    public final String getName() {
        return this.zze;
    }
}
