/*
 * Builder contract: feed raw bytes, optionally with an extension table, then build a message.
 */
package o;

public interface ByteWriter extends Cloneable, BuilderBase {
    BuiltMessage build();

    ByteWriter write(byte[] bytes) throws InvalidMessageException;

    ByteWriter write(byte[] bytes, ExtensionTable extensions) throws InvalidMessageException;
}
