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
public final class query {
    private query() {
    }

    /** The crop result that travels back in the result intent. */
    public static final class cancel extends getTrimPathStart.getObbDir implements Parcelable {
        public static final Creator<cancel> CREATOR = new Creator<cancel>() {
            @Override
            public cancel createFromParcel(Parcel in) {
                return new cancel((Uri) in.readParcelable(Uri.class.getClassLoader()));
            }

            @Override
            public cancel[] newArray(int size) {
                return new cancel[size];
            }
        };

        public cancel(Uri uri) {
            super(uri);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.getDrawableState, flags);
        }
    }

    /** The request: the image to crop and the crop's options. */
    public static final class setSplashScreenMessageColor {
        public final Uri getDrawableState;
        public final Options getObbDir = new Options();

        public setSplashScreenMessageColor(Uri source, byte unused) {
            this.getDrawableState = source;
        }
    }

    /**
     * The crop's options: whether the crop guidelines show, the aspect ratio as x and y, and
     * whether that ratio is fixed.
     */
    public static final class Options implements Parcelable {
        public boolean getObbDir = true;
        public int checkTaskCompleted_2 = 1;
        public int CrashlyticsBackgroundWorker3 = 1;
        public boolean setChipIconTintResource;

        public static final Creator<Options> CREATOR = new Creator<Options>() {
            @Override
            public Options createFromParcel(Parcel in) {
                Options options = new Options();
                options.getObbDir = in.readInt() != 0;
                options.checkTaskCompleted_2 = in.readInt();
                options.CrashlyticsBackgroundWorker3 = in.readInt();
                options.setChipIconTintResource = in.readInt() != 0;
                return options;
            }

            @Override
            public Options[] newArray(int size) {
                return new Options[size];
            }
        };

        /** Checks the options before the crop screen starts: the ratio must be positive. */
        public void getObbDir() {
            if (this.checkTaskCompleted_2 <= 0 || this.CrashlyticsBackgroundWorker3 <= 0) {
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
            dest.writeInt(this.checkTaskCompleted_2);
            dest.writeInt(this.CrashlyticsBackgroundWorker3);
            dest.writeInt(this.setChipIconTintResource ? 1 : 0);
        }
    }
}
