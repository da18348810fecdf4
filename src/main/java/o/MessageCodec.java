/*
 * Message operations, each taking the message as Object: create one, compare two, merge from
 * another message or a byte range, freeze, and write to a MessageWriter.
 */
package o;

import java.io.IOException;

interface MessageCodec<T> {
    int getDrawableState(Object t);

    int setSplashScreenMessageColor(Object t);

    boolean isEqual(Object t, Object t2);

    boolean isInitialized(Object t);

    void makeImmutable(Object t);

    void mergeFrom(Object t, Object t2);

    void mergeFrom(Object t, byte[] bArr, int i, int i2, Registers registers) throws IOException;

    Object newInstance();

    void writeTo(Object t, MessageWriter messageWriter) throws IOException;
}
