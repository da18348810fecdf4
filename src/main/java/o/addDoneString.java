package o;

import java.util.Collections;
import java.util.List;

/**
 * The image loader copy's model loader: turns a model (a URL, a byte array ...) of type Model into
 * data of type Data. Its files name the two calls in two ways (handles or
 * setSplashScreenMessageColor, build or getObbDir); a loader implements one name of each.
 */
public interface addDoneString<Model, Data> {
    /** Whether this loader can load the model. */
    default boolean handles(Model model) {
        return setSplashScreenMessageColor(model);
    }

    default boolean setSplashScreenMessageColor(Model model) {
        return handles(model);
    }

    /** What is needed to load the model at that size: its cache key and the fetcher of its data. */
    default getDrawableState<Data> build(Model model, int width, int height, getUserDataFileForSession options) {
        return getObbDir(model, width, height, options);
    }

    default getDrawableState<Data> getObbDir(Model model, int width, int height, getUserDataFileForSession options) {
        return build(model, width, height, options);
    }

    /** The load data: the source key of the cache and the fetcher that gets the data. */
    final class getDrawableState<Data> {
        public final CacheKey sourceKey;
        public final List<CacheKey> alternateKeys;
        public final setSubmitButtonEnabled<Data> fetcher;

        public getDrawableState(CacheKey sourceKey, setSubmitButtonEnabled<Data> fetcher) {
            if (sourceKey == null || fetcher == null) {
                throw new NullPointerException("Argument must not be null");
            }
            this.sourceKey = sourceKey;
            this.alternateKeys = Collections.emptyList();
            this.fetcher = fetcher;
        }
    }
}
