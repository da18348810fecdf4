/*
 * Holds the content URI, ClipDescription and link URI of content committed through an input
 * method. On API 25 (N_MR1) and above the values live in a platform InputContentInfo; below that
 * LegacyImpl keeps them in plain fields. Every public accessor forwards to the Impl chosen once at
 * construction, so callers never branch on the API level themselves.
 */
package o;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class ContentInfoHolder {
    private final Impl impl;
    public ContentInfoHolder(Uri uri, ClipDescription clipDescription, Uri uri2) {

        // The chosen Impl is stored in a final field, so a holder never switches implementation
        // after construction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.impl = new Api25Impl(uri, clipDescription, uri2);
        } else {
            this.impl = new LegacyImpl(uri, clipDescription, uri2);
        }
    }

    static final class LegacyImpl implements Impl {
        private final Uri contentUri;
        private final ClipDescription description;
        private final Uri linkUri;
        /**
         * No platform object exists below API 25, so getInputContentInfo returns null for holders
         * built on older devices.
         */
        @Override
        public final Object getInfo() {
            return null;
        }

        LegacyImpl(Uri uri, ClipDescription clipDescription, Uri uri2) {
            this.contentUri = uri;
            this.description = clipDescription;
            this.linkUri = uri2;
        }

        /**
         * Does nothing, so requestPermission on an older device has no effect.
         */
        @Override
        public final void requestPermission() {
        }
        @Override
        public final Uri getContentUri() {
            return this.contentUri;
        }

        @Override
        public final ClipDescription getDescription() {
            return this.description;
        }

        @Override
        public final Uri getLinkUri() {
            return this.linkUri;
        }

    }

    static final class Api25Impl implements Impl {

        final InputContentInfo info;

        /**
         * Used by wrap; the cast throws ClassCastException when obj is not an InputContentInfo.
         */
        Api25Impl(Object obj) {
            this.info = (InputContentInfo) obj;
        }

        Api25Impl(Uri uri, ClipDescription clipDescription, Uri uri2) {
            this.info = new InputContentInfo(uri, clipDescription, uri2);
        }

        @Override
        public final Object getInfo() {
            return this.info;
        }

        @Override
        public final void requestPermission() {
            this.info.requestPermission();
        }

        @Override
        public final Uri getContentUri() {
            return this.info.getContentUri();
        }

        @Override
        public final ClipDescription getDescription() {
            return this.info.getDescription();
        }

        @Override
        public final Uri getLinkUri() {
            return this.info.getLinkUri();
        }
    }

    private ContentInfoHolder(Impl impl2) {
        this.impl = impl2;
    }

    /**
     * Returns null both for a null argument and on devices below API 25, so a non-null result
     * always wraps an InputContentInfo-backed Api25Impl.
     */
    public static ContentInfoHolder wrap(Object obj) {
        if (obj == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            return new ContentInfoHolder(new Api25Impl(obj));
        }
        return null;
    }

    public final Object getInputContentInfo() {
        return this.impl.getInfo();
    }

    public final void requestPermission() {
        this.impl.requestPermission();
    }

    public final Uri getContentUri() {
        return this.impl.getContentUri();
    }

    public final ClipDescription getDescription() {
        return this.impl.getDescription();
    }

    public final Uri getLinkUri() {
        return this.impl.getLinkUri();
    }

    /**
     * Implemented by LegacyImpl, which stores the values, and by Api25Impl, which delegates them
     * to InputContentInfo.
     */
    interface Impl {
        Object getInfo();

        void requestPermission();

        Uri getContentUri();

        ClipDescription getDescription();

        Uri getLinkUri();
    }
}
