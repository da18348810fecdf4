package o;

/**
 * Turns a model into a load request: a cache key and the fetcher that reads the data, or null
 * when this loader declines the model.
 */
public interface DataLoader<Model, Data> {
    LoadRequest<Data> buildRequest(Model model, int width, int height, Options options);

    boolean handles(Model model);

    final class LoadRequest<Data> {
        public final CacheKey key;
        public final Object fetcher;

        public LoadRequest(CacheKey key, Object fetcher) {
            if (key == null || fetcher == null) {
                throw new NullPointerException("Argument must not be null");
            }
            this.key = key;
            this.fetcher = fetcher;
        }
    }
}
