// Stand-in (stubs/): the image crop library is not served; request and result types of the crop
// screen, with only the members the screens use.
package o;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The image crop screen's request and result. A screen builds the request on the picked image,
 * sets its options, and starts CrashlyticsReportSessionEventApplicationBuilder with both under
 * CROP_IMAGE_EXTRA_BUNDLE; the cropped image comes back under CROP_IMAGE_EXTRA_RESULT.
 */
public final class CropImage {
    private CropImage() {
    }

    /** The crop result that travels back in the result intent. */
    public static final class ActivityResult extends CropImageView.CropResult implements Parcelable {
        public static final Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {
            @Override
            public ActivityResult createFromParcel(Parcel in) {
                return new ActivityResult((Uri) in.readParcelable(Uri.class.getClassLoader()));
            }

            @Override
            public ActivityResult[] newArray(int size) {
                return new ActivityResult[size];
            }
        };

        public ActivityResult(Uri uri) {
            super(uri);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.uri, flags);
        }
    }

    /** The request: the image to crop and the crop's options. */
    public static final class ActivityBuilder {
        public final Uri source;
        public final Options options = new Options();

        public ActivityBuilder(Uri source, byte unused) {
            this.source = source;
        }
    }

    /**
     * The crop's options: whether the crop guidelines show, the aspect ratio as x and y, and
     * whether that ratio is fixed.
     */
    public static final class Options implements Parcelable {
        public boolean getObbDir = true;
        public int aspectRatioX = 1;
        public int aspectRatioY = 1;
        public boolean fixAspectRatio;

        public static final Creator<Options> CREATOR = new Creator<Options>() {
            @Override
            public Options createFromParcel(Parcel in) {
                Options options = new Options();
                options.getObbDir = in.readInt() != 0;
                options.aspectRatioX = in.readInt();
                options.aspectRatioY = in.readInt();
                options.fixAspectRatio = in.readInt() != 0;
                return options;
            }

            @Override
            public Options[] newArray(int size) {
                return new Options[size];
            }
        };

        /** Checks the options before the crop screen starts: the ratio must be positive. */
        public void validate() {
            if (this.aspectRatioX <= 0 || this.aspectRatioY <= 0) {
                throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.getObbDir ? 1 : 0);
            dest.writeInt(this.aspectRatioX);
            dest.writeInt(this.aspectRatioY);
            dest.writeInt(this.fixAspectRatio ? 1 : 0);
        }
    }
}
