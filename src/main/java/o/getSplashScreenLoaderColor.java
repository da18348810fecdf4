/*
 * Reads typed values out of an Android Bundle. On SDK 34 and later it uses the Bundle getters that
 * take a class. On older versions it uses the untyped getter and then checks the type at runtime.
 */
package o;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;

import java.io.Serializable;
import java.util.ArrayList;

public final class getSplashScreenLoaderColor {
    /**
     * Reads a Parcelable of the given type. On SDK 34 and later the typed Bundle API is used;
     * on older versions a value of another type is returned as null.
     */
    public static <T> T getParcelable(Bundle bundle, String key, Class<T> clazz) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return Api34.getParcelable(bundle, key, clazz);
        }

        Parcelable parcelable = bundle.getParcelable(key);

        // clazz.isInstance is false for null, so both a missing key and a value of another class
        // give null rather than a ClassCastException.
        return !clazz.isInstance(parcelable) ? null : clazz.cast(parcelable);
    }

    /**
     * Holds the calls to the Bundle overloads that take a class, which exist only from SDK 34;
     * getParcelable reaches them only after its version check.
     */
    static class Api34 {
        static <T> T getParcelable(Bundle bundle, String key, Class<T> clazz) {
            return bundle.getParcelable(key, clazz);
        }

        static <T> T[] getParcelableArray(
                Bundle bundle, String key, Class<T> clazz) {
            return bundle.getParcelableArray(key, clazz);
        }

        static <T> ArrayList<T> getParcelableArrayList(
                Bundle bundle, String key, Class<? extends T> clazz) {
            return bundle.getParcelableArrayList(key, clazz);
        }

        static <T> SparseArray<T> getSparseParcelableArray(
                Bundle bundle, String key, Class<? extends T> clazz) {
            return bundle.getSparseParcelableArray(key, clazz);
        }

        static <T extends Serializable> T getSerializable(
                Bundle bundle, String key, Class<T> clazz) {
            return bundle.getSerializable(key, clazz);
        }
    }
}
