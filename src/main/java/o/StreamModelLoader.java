/*
 * SourceLoader that turns a RemoteResource into a request whose key is the resource itself and
 * whose task streams it through an HTTP call factory. The nested Factory builds loaders that share
 * one lazily created PooledHttpClient unless given another factory.
 */
package o;

import java.io.InputStream;

public final class StreamModelLoader implements SourceLoader {
    private final HttpCalls.CallFactory factory;

    public static class Factory implements SourceLoaderFactory<RemoteResource, InputStream> {
        /**
         * volatile lets the double-checked locking in getDefaultFactory publish a fully built
         * client, so only one is created.
         */
        private static volatile HttpCalls.CallFactory cachedFactory;
        private final HttpCalls.CallFactory modelLoaderFactory;

        private static HttpCalls.CallFactory getDefaultFactory() {
            if (cachedFactory == null) {
                synchronized (Factory.class) {
                    if (cachedFactory == null) {
                        cachedFactory = new PooledHttpClient();
                    }
                }
            }
            return cachedFactory;
        }

        public Factory() {
            this(getDefaultFactory());
        }

        private Factory(HttpCalls.CallFactory factory) {
            this.modelLoaderFactory = factory;
        }

        public final SourceLoader<RemoteResource, InputStream> build(LoaderRegistry registry) {
            // The registry is not used; every loader built here shares the same call factory.
            return new StreamModelLoader(this.modelLoaderFactory);
        }
    }

    public final SourceLoader.LoadRequest createRequest(Object obj, int i, int j, Options options) {
        RemoteResource resource = (RemoteResource) obj;
        return new SourceLoader.LoadRequest<>(resource, new StreamFetchTask(this.factory, resource));
    }

    public final boolean supports(Object obj) {
        RemoteResource resource = (RemoteResource) obj;
        // Any RemoteResource is supported; the cast above throws for other types.
        return true;
    }

    public StreamModelLoader(HttpCalls.CallFactory factory) {
        this.factory = factory;
    }
}
