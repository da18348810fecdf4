/*
 * Shows the current media item's artwork in an ImageView, falling back to a placeholder bitmap, a
 * placeholder view or both when there is nothing to show. Attaching wires the ImageFetcher to an
 * ImageLoadListener built from this controller and starts a load. Status updates reload, and
 * detaching cancels the fetch and restores the placeholder. loadArtwork prefers the configured
 * image picker's URI and otherwise takes the media's first image.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.cast.MediaInfo;

public final class ImageLoadController extends LifecycleHolder {
    private final Bitmap placeholderBitmap;
    final View placeholderView;
    private final ImagePicker imageSource;
    private final TripleParcel parcel;
    private final ImageFetcher imageLoader;
    final ImageView imageView;

    @Override // o.LifecycleHolder
    public final void onAttached(ObserverProvider observerProvider) {
        super.onAttached(observerProvider);
        this.imageLoader.setListener(new ImageLoadListener(this));
        showPlaceholder();
        loadArtwork();
    }

    @Override // o.LifecycleHolder
    public final void onDetached() {
        this.imageLoader.cancel();
        showPlaceholder();
        super.onDetached();
    }

    @Override // o.LifecycleHolder
    public final void onStatusUpdated() {
        loadArtwork();
    }

    private final void loadArtwork() {
        Uri uri;
        DefaultLifecycleObserverAdapter client = getMediaClient();
        if (client != null && client.hasMediaSession()) {
            MediaInfo info = client.getMediaInfo();
            if (info == null) {
                uri = null;
            } else if (this.imageSource != null) {
                ImageSelection selection = this.imageSource.selectImage(info.getMetadata(), this.parcel);
                // A picker that returns no selection, or a selection without a URI, falls back to
                // image index 0.
                if (selection == null || selection.getUri() == null) {
                    uri = MediaImages.getImageUri(info, 0);
                } else {
                    uri = selection.getUri();
                }
            } else {
                uri = MediaImages.getImageUri(info, 0);
            }
            if (uri == null) {
                showPlaceholder();
                return;
            } else {
                this.imageLoader.loadUri(uri);
                return;
            }
        }
        showPlaceholder();
    }

    private final void showPlaceholder() {
        View view = this.placeholderView;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the ImageView's space in the layout while it is
            // hidden.
            this.imageView.setVisibility(View.INVISIBLE);
        }
        Bitmap bitmap = this.placeholderBitmap;
        if (bitmap != null) {
            this.imageView.setImageBitmap(bitmap);
        }
    }

    public ImageLoadController(ImageView imageView, Context context, TripleParcel tripleParcel, int i, View view) {
        this.imageView = imageView;
        this.parcel = tripleParcel;
        // A resource id of 0 means no placeholder bitmap, so showPlaceholder leaves the
        // ImageView's current bitmap in place.
        this.placeholderBitmap = i != 0 ? BitmapFactory.decodeResource(context.getResources(), i) : null;
        this.placeholderView = view;
        CastServices services = CastServices.getInstance(context);
        // Without a CastServices instance or an image config there is no picker, and only the
        // first media image is used.
        if (services != null) {
            ImageConfig config = services.getOptions().getImageConfig();
            this.imageSource = config != null ? config.getImageSource() : null;
        } else {
            this.imageSource = null;
        }
        // Uses the application context, so the fetcher is not tied to the lifetime of the passed
        // context.
        this.imageLoader = new ImageFetcher(context.getApplicationContext());
    }
}
