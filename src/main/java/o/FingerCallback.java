/*
 * Handles the result of a biometric user-verification request on behalf of a
 * FingerprintCaptureActivity. On success it stores the returned finger list on that activity,
 * hides the progress dialog, removes category 1550 entries from the application's menu lists, and
 * shows a message dialog that targets DashboardActivity. On error it hides the dialog and resets
 * the activity's finger counter to 1. Unlike the anonymous observer inside the activity, this
 * success path never retries with another finger, whatever the finger list holds.
 */
package o;

import app.DashboardActivity;

import app.ApiResponseObserver;
import app.MainApplication;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.List;

import pk.ixrorix.com.ui.common.BaseActivity;

final class FingerCallback extends ApiResponseObserver {
    /**
     * The capture screen whose verifiedFingers and currentFingerIndex fields this callback writes.
     */
    private FingerprintCaptureActivity activity;

    FingerCallback(FingerprintCaptureActivity fingerprintCaptureActivity, Activity hostActivity) {
        super(hostActivity);
        activity = fingerprintCaptureActivity;
    }

    @Override
    public final void onSuccess(Object response, String message) {
        UserVerificationResponse result = (UserVerificationResponse) response;
        activity.verifiedFingers = result.mobileAppUserBiometricVerificationResponseBean.fingers;
        BaseActivity.dismissProgressDialog();
        // Drop menu category 1550 from the allowed menus and the menu categories.
        int i = 0;
        // Only the first matching entry is handled, because the loop breaks right after it.
        // setAllowedMenus(null) runs before index i is removed from drawerData.allowedMenusList,
        // so any later duplicates stay in place.
        while (true) {
            if (i >= MainApplication.getAllowedMenus().size()) {
                break;
            }
            if (((MenuCategory) MainApplication.getAllowedMenus().get(i)).menuCategory == 1550) {
                MainApplication.setAllowedMenus((List) null);
                MainApplication.drawerData.allowedMenusList.remove(i);
                break;
            }
            i++;
        }
        if (MainApplication.getMenuCategories() != null) {
            // Unlike the loop above, this removes every match. The i2-- steps back so the element
            // shifted into the freed slot is checked too. For example, with ids [1550, 1550, 7]
            // both leading entries are removed and 7 is kept.
            for (int i2 = 0; i2 < MainApplication.getMenuCategories().size(); i2++) {
                if (MainApplication.getMenuCategories().get(i2).menuCategoryId.intValue() == 1550) {
                    MainApplication.getMenuCategories().remove(i2);
                    i2--;
                }
            }
        }
        // The dialog title is obtained through a cached reflective method lookup.
        String title;
        try {
            Object[] titleArgs = {2131952053};
            // The Method is cached under a fixed key, so the class lookup and getMethod run only
            // when the cache lacks it. The activity's observer uses the same key, so whichever
            // runs first fills the cache for the other.
            Object titleGetter = ReflectionSupport.methodCache.get(1902832224);
            if (titleGetter == null) {
                titleGetter = ((Class<?>) ReflectionSupport.resolveClass((char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                        Drawable.resolveOpacity(0, 0) + 31, 85 - MotionEvent.axisFromString("")))
                        .getMethod("setSplashScreenMessageColor", int.class);
                ReflectionSupport.methodCache.put(1902832224, titleGetter);
            }
            // The method is invoked as a static (null receiver) with one int argument, and its
            // result is cast to String to become the dialog title.
            title = (String) ((Method) titleGetter).invoke(null, titleArgs);
        } catch (Throwable e) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // its cause is rethrown when present. Otherwise the lookup error itself is rethrown,
            // unchecked.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        BaseActivity.showMessageDialog(title, message, activity, DashboardActivity.class);
    }

    @Override
    public final void onError(ResponseMeta error) {
        BaseActivity.dismissProgressDialog();
        // Resetting the counter to 1 means the next verification round retries from the second
        // captured finger, because the activity always sends index 0 first.
        activity.currentFingerIndex = 1;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write "throw sneakyThrow(...)" so the
        // compiler treats the branch as ended; the method itself never returns normally.
        throw (T) thrown;
    }
}
