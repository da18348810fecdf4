/*
 * Abstract serializer for Payload objects, with one public static instance slot that callers read
 * and assign.
 */
package o;

import java.io.IOException;

public abstract class MessageSerializer {
    public static MessageSerializer instance;

    public abstract void serialize(Payload payload) throws IOException;
}
