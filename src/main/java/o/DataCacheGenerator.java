/*
 * Finds data for a load in a file cache. For each source key in turn, it looks up the cached file
 * under that key plus the request signature, then tries the registry's loaders for that file until
 * one yields a fetcher whose data class has a load path. That fetcher reports back through
 * onDataReady or onLoadFailed, which forward the current key and fetcher to the stage callback,
 * tagged as disk-cache data. Progress is held in addressIndex and loaderIndex, so a later
 * startNext call resumes with the next loader or key instead of starting over.
 */
package o;

import java.io.File;
import java.util.List;

final class DataCacheGenerator implements FetcherStage, ResourceFetcher.ResultCallback<Object> {
    private File currentFile;
    /**
     * Read by cancel and by both fetcher callbacks, and reset to null before each new loader
     * round.
     */
    private volatile DataLoader.LoadResult<?> currentResult;
    private List<DataLoader<File, ?>> pendingLoaders;
    private SourceKey currentAddress;
    private int loaderIndex;
    /**
     * Starts at -1 because startNext increments before reading, so the first key used is index 0.
     */
    private int addressIndex = -1;
    private final List<SourceKey> addresses;
    private final LoadRequest<?> request;
    private final FetcherStage.Callback callback;

    DataCacheGenerator(List<SourceKey> addresses, LoadRequest<?> request, FetcherStage.Callback callback) {
        this.addresses = addresses;
        this.request = request;
        this.callback = callback;
    }

    DataCacheGenerator(LoadRequest<?> request, FetcherStage.Callback callback) {
        this(request.getCacheKeys(), request, callback);
    }

    // Tries the loaders of the current cached file; when none is left, moves on to the next key's file.
    @Override
    public final boolean startNext() {
        while (true) {
            List<DataLoader<File, ?>> list = this.pendingLoaders;
            // Stays in this file only while its loader list has untried entries; otherwise the
            // outer loop advances to the next key.
            if (list != null && this.loaderIndex < list.size()) {
                this.currentResult = null;
                boolean started = false;
                while (!started && this.loaderIndex < this.pendingLoaders.size()) {
                    List<DataLoader<File, ?>> loaders = this.pendingLoaders;
                    int i = this.loaderIndex;
                    // The index moves past a loader before it is used, so a loader that yields
                    // nothing is not tried again on a later call.
                    this.loaderIndex = i + 1;
                    this.currentResult = loaders.get(i).buildLoadResult(this.currentFile, this.request.width, this.request.height, this.request.options);
                    if (this.currentResult != null) {
                        LoadRequest<?> request = this.request;
                        Class<?> dataClass = this.currentResult.fetcher.getDataClass();
                        // A fetcher is started only when the registry can turn its data class into
                        // the requested resource and transcode classes; otherwise the next loader
                        // is tried.
                        if (request.context.components.getRegistry().getLoadPath(dataClass, request.resourceClass, request.transcodeClass) != null) {
                            this.currentResult.fetcher.loadData(this.request.priority, this);
                            started = true;
                        }
                    }
                }
                // Returns false when the remaining loaders for this file gave no usable fetcher; a
                // later call then finds the list used up and moves to the next key.
                return started;
            }
            this.addressIndex++;
            if (this.addressIndex >= this.addresses.size()) {
                return false;
            }
            SourceKey address = this.addresses.get(this.addressIndex);
            File file = this.request.cacheProvider.getCache().get(new CacheEntryKey(address, this.request.signature));
            this.currentFile = file;
            // Keys with no cached file are skipped, because pendingLoaders still holds the
            // previous, used-up list and the loop goes straight to the next key.
            if (file != null) {
                this.currentAddress = address;
                this.pendingLoaders = this.request.context.components.getRegistry().getLoaders(file);
                this.loaderIndex = 0;
            }
        }
    }

    @Override
    public final void cancel() {
        DataLoader.LoadResult<?> result = this.currentResult;
        if (result != null) {
            result.fetcher.cancelLoad();
        }
    }

    @Override
    public final void onDataReady(Object obj) {
        // Relies on currentAddress and currentResult still holding the values from the startNext
        // call that launched this fetcher.
        this.callback.onDataFetched(this.currentAddress, obj, this.currentResult.fetcher, DataOrigin.DATA_DISK_CACHE, this.currentAddress);
    }

    @Override
    public final void onLoadFailed(Exception exc) {
        this.callback.onFetchFailed(this.currentAddress, exc, this.currentResult.fetcher, DataOrigin.DATA_DISK_CACHE);
    }
}
