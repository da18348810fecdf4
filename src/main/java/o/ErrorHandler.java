/*
 * Handles the result of an API call started from FingerprintExportActivity. On success it closes
 * the progress dialog, gets a dialog title from a reflectively invoked static method and shows a
 * message dialog that leads to DashboardActivity. It then drops the first menu entry with category
 * 1550 from the application's menu lists. On error it closes the dialog, notifies MainApplication
 * and shows an error dialog with the response message.
 */
package o;

import app.DashboardActivity;
import app.MainApplication;
import android.app.Activity;
import android.os.SystemClock;
import android.view.ViewConfiguration;

import app.ApiResponseObserver;
import core.ReflectionSupport;
import java.lang.reflect.Method;

import pk.ixrorix.com.ui.common.BaseActivity;

final class ErrorHandler extends ApiResponseObserver {
    private FingerprintExportActivity owner;

    ErrorHandler(FingerprintExportActivity fingerprintExportActivity, Activity activity) {
        super(activity);
        this.owner = fingerprintExportActivity;
    }

    @Override
    public final void onSuccess(Object result, String message) {
        try {
            BaseActivity.dismissProgressDialog();
            String title;
            // The dialog title is resolved by reflection through a cached method
            try {
                Object[] args = new Object[1];
                Integer titleId = R.string.message_title;
                args[0] = titleId;
                // The Method is resolved once and kept in ReflectionSupport.methodCache under a
                // fixed key, so later calls skip class resolution and getMethod.
                Object titleMethod = ReflectionSupport.methodCache.get(1902832224);
                if (titleMethod == null) {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    titleMethod = ((Class) ReflectionSupport.resolveClass((char) (1
                            - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                            31 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            86 - (ViewConfiguration.getScrollBarSize() >> 8)))
                            .getMethod("setSplashScreenMessageColor", int.class);
                    ReflectionSupport.methodCache.put(1902832224, titleMethod);
                }
                // The method is static, so the receiver is null; its single argument is the title
                // string resource id and its result is cast to String.
                title = (String) ((Method) titleMethod).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps an exception thrown by the target in an
                // InvocationTargetException, so the cause is rethrown to surface the target's own
                // exception; a throwable without a cause is rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            BaseActivity.showMessageDialog(title, message, this.owner, DashboardActivity.class);
            for (int i = 0; i < MainApplication.getMenus().size(); i++) {
                if (((MenuCategory) MainApplication.getMenus().get(i)).menuCategory == 1550) {
                    // The same index is removed from both lists, so they must stay index-aligned;
                    // returning after the first match stops the loop before the shifted indices
                    // matter.
                    MainApplication.getMenus().remove(i);
                    MainApplication.drawerData.allowedMenusList.remove(i);
                    return;
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow lets checked throwables escape onSuccess even though it cannot declare
            // them.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onError(ResponseMeta error) {
        BaseActivity.dismissProgressDialog();
        MainApplication.onError();
        BaseActivity.showErrorDialog("Error", error.message, this.owner);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
