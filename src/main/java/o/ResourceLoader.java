/*
 * Turns an Integer resource id into a fetcher that loads the resource as a stream, a file
 * descriptor or a drawable. buildData takes its Resources from the theme option, falling back to
 * the application's, and pairs a ModelKey on the id with a ResourceFetcher. The fetcher hands
 * opening and closing to a ResourceOpener and keeps the opened object so cleanup can close it.
 * Each nested factory serves as its own opener and builds a ResourceLoader around itself, so the
 * data type depends on which factory is registered.
 */
package o;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

public final class ResourceLoader<DataT> implements Loader {
    private final Context appContext;
    private final ResourceOpener<DataT> opener;

    @Override
    public final Loader.Result buildData(Object model, int width, int height, Options options) {
        Resources resources;
        Integer resId = (Integer) model;
        LoadOption themeOption = ResourceDrawableOptions.THEME;
        // Uses the caller's theme when the option key is present and the option's default
        // otherwise. A key that is present but mapped to null still gives a null theme, which
        // sends lookup to the application resources.
        Resources.Theme theme = (Resources.Theme) (options.values.containsKey(themeOption) ? options.values.get(themeOption) : themeOption.defaultValue);
        if (theme != null) {
            resources = theme.getResources();
        } else {
            resources = this.appContext.getResources();
        }
        // The fetcher gets both the theme and the matching Resources, so each opener can use
        // whichever it needs.
        return new Loader.Result<>(new ModelKey(resId), new ResourceFetcher<>(theme, resources, this.opener, resId.intValue()));
    }

    @Override
    public final boolean handles(Object model) {
        // Accepts every model; a non-null model of another type fails here with a
        // ClassCastException instead of returning false.
        Integer resId = (Integer) model;
        return true;
    }

    static final class ResourceFetcher<DataT> implements Fetcher<DataT> {
        private final Resources.Theme theme;
        private final ResourceOpener<DataT> opener;
        private final Resources resources;
        private DataT data;
        private final int resId;

        ResourceFetcher(Resources.Theme theme, Resources resources, ResourceOpener<DataT> opener, int resId) {
            this.theme = theme;
            this.resources = resources;
            this.opener = opener;
            this.resId = resId;
        }

        @Override
        public final Class<DataT> getDataClass() {
            return this.opener.getDataClass();
        }

        @Override
        public final void cleanup() {
            // Closing is skipped when loadData never stored a result. An IOException from close is
            // swallowed, so cleanup itself never throws it.
            DataT current = this.data;
            if (current != null) {
                try {
                    this.opener.close(current);
                } catch (IOException ignored) {
                }
            }
        }

        @Override
        public final void cancelLoad() {
        }

        @Override
        public final DataOrigin getDataOrigin() {
            return DataOrigin.LOCAL;
        }

        @Override
        public final void loadData(LoadPriority priority, Fetcher.Callback<? super DataT> callback) {
            try {
                // Opening runs synchronously on the calling thread. The result is stored before
                // the callback, so a later cleanup can close it even if the callback keeps no
                // reference.
                DataT opened = this.opener.open(this.theme, this.resources, this.resId);
                this.data = opened;
                callback.onDataReady(opened);
            } catch (Resources.NotFoundException e) {
                callback.onLoadFailed(e);
            }
        }
    }

    ResourceLoader(Context context, ResourceOpener<DataT> resourceOpener) {
        // Storing the application context means the loader holds no reference to the shorter-lived
        // context passed in.
        this.appContext = context.getApplicationContext();
        this.opener = resourceOpener;
    }

    public static final class InputStreamFactory implements LoaderFactory<Integer, InputStream>, ResourceOpener {
        private final Context context;

        @Override
        public final Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override
        public final void close(Object obj) throws IOException {
            ((InputStream) obj).close();
        }

        @Override
        public final Loader<Integer, InputStream> build(LoaderFactoryRegistry registry) {
            return new ResourceLoader<>(this.context, this);
        }

        public InputStreamFactory(Context context) {
            this.context = context;
        }

        @Override
        public final Object open(Resources.Theme theme, Resources resources, int resId) {
            // The theme is ignored here because raw resources are read as plain bytes.
            return resources.openRawResource(resId);
        }
    }

    public static final class AssetFileDescriptorFactory implements LoaderFactory<Integer, AssetFileDescriptor>, ResourceOpener {
        private final Context context;

        @Override
        public final Class<AssetFileDescriptor> getDataClass() {
            return AssetFileDescriptor.class;
        }

        public AssetFileDescriptorFactory(Context context) {
            this.context = context;
        }

        @Override
        public final Loader<Integer, AssetFileDescriptor> build(LoaderFactoryRegistry registry) {
            return new ResourceLoader<>(this.context, this);
        }

        @Override
        public final Object open(Resources.Theme theme, Resources resources, int resId) {
            // Returns a descriptor that the fetcher's cleanup later releases through close.
            return resources.openRawResourceFd(resId);
        }

        @Override
        public final void close(Object obj) throws IOException {
            ((AssetFileDescriptor) obj).close();
        }
    }

    public static final class DrawableFactory implements LoaderFactory<Integer, Drawable>, ResourceOpener {
        private final Context context;

        @Override
        public final Class<Drawable> getDataClass() {
            return Drawable.class;
        }

        @Override
        public final void close(Object obj) throws IOException {
            Drawable drawable = (Drawable) obj;
        }

        @Override
        public final Loader<Integer, Drawable> build(LoaderFactoryRegistry registry) {
            return new ResourceLoader<>(this.context, this);
        }

        public DrawableFactory(Context context) {
            this.context = context;
        }

        @Override
        public final Object open(Resources.Theme theme, Resources resources, int resId) {
            Context ctx = this.context;
            // Unlike the other openers, this one passes the theme on so themed attributes in the
            // drawable can resolve; the Resources argument goes unused.
            return ThemedDrawables.loadDrawable(ctx, ctx, resId, theme);
        }
    }

    /**
     * Open and close pair that each factory supplies; whatever open returns is what the fetcher
     * later passes to close, and getDataClass names its type.
     */
    interface ResourceOpener<DataT> {
        void close(DataT data) throws IOException;

        Class<DataT> getDataClass();

        DataT open(Resources.Theme theme, Resources resources, int resId);
    }
}
