package o;

import android.content.Context;

import com.google.android.gms.common.internal.zac;

/**
 * The localized texts for a Google Play services error code, handed on to the served resolver
 * (null where it has no text for the code).
 */
final class ErrorStrings {
    private ErrorStrings() {
    }

    static String getErrorMessage(Context context, int errorCode) {
        return zac.zac(context, errorCode);
    }

    static String getPositiveButtonText(Context context, int errorCode) {
        return zac.zab(context, errorCode);
    }

    static String getErrorTitle(Context context, int errorCode) {
        return zac.zaf(context, errorCode);
    }

    static String getNotificationTitle(Context context, int errorCode) {
        return zac.zae(context, errorCode);
    }

    static String getNotificationText(Context context, int errorCode) {
        return zac.zad(context, errorCode);
    }
}
