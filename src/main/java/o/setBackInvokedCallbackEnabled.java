package o;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * A body made of parts, such as an HTML form sent as multipart/form-data.
 */
public final class setBackInvokedCallbackEnabled extends removeBackgroundStateChangeListener {
    public static final FingerprintScannerActivityk FORM = FingerprintScannerActivityk.getDrawableState("multipart/form-data");

    private setBackInvokedCallbackEnabled(MultipartBody body) {
        super(body);
    }

    /**
     * Collects the parts in the list parts.
     */
    public static final class Builder {
        public final List<Part> parts = new ArrayList<>();
        private final MultipartBody.Builder builder = new MultipartBody.Builder();

        public final Builder setType(FingerprintScannerActivityk type) {
            this.builder.setType(type.mediaType);
            return this;
        }

        /**
         * Throws IllegalStateException when no part was added.
         */
        public final setBackInvokedCallbackEnabled build() {
            for (Part part : this.parts) {
                this.builder.addPart(part.part);
            }
            return new setBackInvokedCallbackEnabled(this.builder.build());
        }
    }

    /**
     * One part of the body.
     */
    public static final class Part {
        public static final Companion Companion = new Companion();

        final MultipartBody.Part part;

        private Part(MultipartBody.Part part) {
            this.part = part;
        }

        public static final class Companion {
            private Companion() {
            }

            /**
             * A form field: the part's Content-Disposition names the field.
             */
            public final Part createFormData(String name, removeBackgroundStateChangeListener body) {
                return new Part(MultipartBody.Part.createFormData(name, null, body.body));
            }
        }
    }
}
