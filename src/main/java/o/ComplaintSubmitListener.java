/*
 * Handles the answer to a complaint submission by closing the progress dialog, and on success it
 * shows a dialog. The dialog title is a string returned by a method resolved through
 * ReflectionSupport. The message is the response text, a space and the ticket number. On error
 * only the dialog is closed.
 */
package o;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import app.ApiResponseObserver;
import core.ReflectionSupport;
import java.lang.reflect.Method;

import pk.ixrorix.com.ui.common.BaseActivity;

public final class ComplaintSubmitListener extends ApiResponseObserver {
    private ComplaintFormActivity form;
    public ComplaintSubmitListener(ComplaintFormActivity a, Activity b) { super(b); form = a; }

    @Override
    public final void onSuccess(Object obj, String s) {
        BaseActivity.dismissProgressDialog();
        InsertComplaintResponse resp = (InsertComplaintResponse) obj;

        // The dialog title string is fetched reflectively through a dynamically resolved class.
        String title;
        // The title is fetched through a method resolved by ReflectionSupport and cached under a fixed
        // key, with a resource id as argument.
        try {
            // The single argument is a resource id passed to the resolved static method, whose
            // result is used as a String.
            Object[] args = {2131952053};
            // The resolved Method is cached under a fixed key, so the lookup runs once per key.
            Object stringGetter = ReflectionSupport.methodCache.get(1902832224);
            if (stringGetter == null) {
                char c = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                int i = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 31;
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                stringGetter = ((Class) ReflectionSupport.resolveClass(c, i,
                        87 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                        .getMethod("setSplashScreenMessageColor", int.class);
                ReflectionSupport.methodCache.put(1902832224, stringGetter);
            }
            title = (String) ((Method) stringGetter).invoke(null, args);
        } catch (Throwable e) {
            // Method.invoke wraps exceptions from the target, so the cause is rethrown when
            // present.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }

        // Example: s "Saved" and ticket number 123 give the message "Saved 123".
        BaseActivity.showErrorDialog(title, s + " " + resp.insertComplaintResponseBean.ticketNumber, form);
    }

    @Override
    public final void onError(ResponseMeta th) {
        BaseActivity.dismissProgressDialog();
    }

    /**
     * Throws any Throwable unchecked through the type parameter; the return type lets the caller
     * end the catch with throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
