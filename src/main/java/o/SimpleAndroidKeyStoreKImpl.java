/*
 * Message contract: a message reports its serialized size, supplies a parser and builders, and
 * merges from an input source; a Builder builds full or partial messages and merges other messages
 * in.
 */
package o;

import java.io.IOException;

public interface SimpleAndroidKeyStoreKImpl extends SelectedTabIndicator {
    public interface Builder extends SelectedTabIndicator, Cloneable {
        SimpleAndroidKeyStoreKImpl build();

        Builder mergeFrom(SimpleAndroidKeyStoreKImpl message);

        SimpleAndroidKeyStoreKImpl buildPartial();
    }

    int getSerializedSize();

    Builder newBuilder();

    MessageParser getParser();

    void mergeFrom(InputSource inputSource) throws IOException;

    Builder toBuilder();
}
