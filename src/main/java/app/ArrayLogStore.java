package app;

import o.QueueFileLogStore;

/**
 * A byte run backed by one array that LazyDelegate reads the length of.
 */
public class ArrayLogStore extends QueueFileLogStore {
    final byte[] data;

    public ArrayLogStore(byte[] data) {
        super(data);
        this.data = data;
    }
}
