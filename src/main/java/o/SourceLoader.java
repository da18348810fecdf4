/*
 * Contract for loaders that say whether they support a model and turn it into a LoadRequest: a
 * cache key, extra keys and the task that fetches the data.
 */
package o;

import java.util.Collections;
import java.util.List;

public interface SourceLoader<Model, Data> {
    LoadRequest<Data> createRequest(Model model, int i, int j, Options options);

    boolean supports(Model model);

    public final class LoadRequest<Data> {
        public final CacheKey key;
        public final List<CacheKey> extraKeys;
        public final DataFetchTask<Data> source;

        private LoadRequest(CacheKey key, List<CacheKey> extraKeys, DataFetchTask<Data> source) {
            // Each argument is checked in turn, so a null fails at construction rather than later
            // when the request is used.
            if (key == null) {
                throw new NullPointerException("Argument must not be null");
            }
            this.key = key;
            if (extraKeys == null) {
                throw new NullPointerException("Argument must not be null");
            }
            this.extraKeys = extraKeys;
            if (source == null) {
                throw new NullPointerException("Argument must not be null");
            }
            this.source = source;
        }

        public LoadRequest(CacheKey key, DataFetchTask<Data> source) {
            // Requests with no extra keys get an empty list rather than null.
            this(key, Collections.emptyList(), source);
        }
    }
}
