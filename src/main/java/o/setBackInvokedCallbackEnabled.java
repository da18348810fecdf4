package o;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * A body made of parts, such as an HTML form sent as multipart/form-data.
 */
public final class setBackInvokedCallbackEnabled extends removeBackgroundStateChangeListener {
    public static final FingerprintScannerActivityk dispatchDisplayHint_3 = FingerprintScannerActivityk.getDrawableState("multipart/form-data");

    private setBackInvokedCallbackEnabled(MultipartBody body) {
        super(body);
    }

    /**
     * Collects the parts; getDrawableState_3 is the list they are added to.
     */
    public static final class dispatchDisplayHint {
        public final List<getDrawableState> getDrawableState_3 = new ArrayList<>();
        private final MultipartBody.Builder builder = new MultipartBody.Builder();

        public final dispatchDisplayHint cancel(FingerprintScannerActivityk type) {
            this.builder.setType(type.mediaType);
            return this;
        }

        /**
         * Throws IllegalStateException when no part was added.
         */
        public final setBackInvokedCallbackEnabled cancel() {
            for (getDrawableState part : this.getDrawableState_3) {
                this.builder.addPart(part.part);
            }
            return new setBackInvokedCallbackEnabled(this.builder.build());
        }
    }

    /**
     * One part of the body.
     */
    public static final class getDrawableState {
        public static final Companion getObbDir = new Companion();

        final MultipartBody.Part part;

        private getDrawableState(MultipartBody.Part part) {
            this.part = part;
        }

        public static final class Companion {
            private Companion() {
            }

            /**
             * A form field: the part's Content-Disposition names the field.
             */
            public final getDrawableState setSplashScreenMessageColor(String name, removeBackgroundStateChangeListener body) {
                return new getDrawableState(MultipartBody.Part.createFormData(name, null, body.body));
            }
        }
    }
}
