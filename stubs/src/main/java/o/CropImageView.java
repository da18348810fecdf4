// Stand-in (stubs/): the image crop library is not served; the crop result type.
package o;

import android.net.Uri;

/**
 * The image crop view's types: the result of a crop.
 */
public final class CropImageView {
    private CropImageView() {
    }

    /** A crop's result: the uri of the cropped image, null when the crop failed. */
    public static class CropResult {
        public final Uri uri;

        public CropResult(Uri uri) {
            this.uri = uri;
        }
    }
}
