/*
 * Wraps a Bundle as a parcelable, typed-read object whose keys can be iterated. Callers outside
 * the class receive copies of the bundle, while the static unwrapBundle hands package code the
 * live instance. Writing to a Parcel puts the bundle inside a framed object as field 2.
 */
package o;

import app.ParcelFieldWriter;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

public final class ParcelableBundle extends ParcelableBase implements Iterable<String> {
    public static final Parcelable.Creator<ParcelableBundle> CREATOR = new app.BundleWrapperCreator();
    private final Bundle bundle;

    public ParcelableBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * The Bundle copy constructor is shallow, so callers can add or remove keys without touching
     * the wrapped map, but mutable values stay shared.
     */
    public final Bundle copyBundle() {
        return new Bundle(this.bundle);
    }

    public final int size() {
        return this.bundle.size();
    }

    /**
     * Bundle.getLong returns 0 for a missing or mismatched key, so this boxed result is never
     * null. getDouble behaves the same way with 0.0.
     */
    final Long getLong(String key) {
        return this.bundle.getLong(key);
    }

    final String getString(String key) {
        return this.bundle.getString(key);
    }

    final Double getDouble(String key) {
        return this.bundle.getDouble(key);
    }

    public final Iterator<String> iterator() {
        return new ParcelableBundleIterator(this);
    }

    final Object get(String key) {
        return this.bundle.get(key);
    }

    public final String toString() {
        return this.bundle.toString();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be passed to finishObjectHeader after the fields are
        // written, so the header can be completed around them.
        int headerPosition = ParcelFieldWriter.beginObjectHeader(parcel);
        ParcelFieldWriter.writeBundle(parcel, 2, copyBundle(), false);
        ParcelFieldWriter.finishObjectHeader(parcel, headerPosition);
    }

    /**
     * Returns the wrapped instance itself, not a copy, so changes made through it show up in this
     * object.
     */
    static Bundle unwrapBundle(ParcelableBundle parcelableBundle) {
        return parcelableBundle.bundle;
    }
}
