package o;

import java.io.InputStream;

/**
 * The fetch of one remote resource's stream through the given call factory.
 */
public final class StreamFetchTask implements DataFetchTask<InputStream> {
    final HttpCalls.CallFactory factory;
    final RemoteResource resource;

    public StreamFetchTask(HttpCalls.CallFactory factory, RemoteResource resource) {
        this.factory = factory;
        this.resource = resource;
    }
}
