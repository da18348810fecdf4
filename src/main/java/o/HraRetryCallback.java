/*
 * Handles a user verification response for an HraActivity by storing its finger list, removing
 * menu entries with category 1550 and showing a titled dialog that leads to DashboardActivity.
 * Failures dismiss the progress dialog and reset the activity's fingerIndex. Unlike the callback
 * inside HraActivity, it shows that dialog whatever the finger list holds and never sends another
 * template.
 */
package o;

import app.DashboardActivity;
import app.ApiResponseObserver;
import app.MainApplication;
import android.app.Activity;
import android.media.AudioTrack;
import android.view.ViewConfiguration;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.List;

import pk.ixrorix.com.ui.common.BaseActivity;

final class HraRetryCallback extends ApiResponseObserver {
    private HraActivity hraActivity;

    HraRetryCallback(HraActivity hraActivity, Activity activity) {
        super(activity);
        this.hraActivity = hraActivity;
    }

    @Override
    public void onSuccess(Object bean, String flowType) {
        UserVerificationResponse verificationResponse = (UserVerificationResponse) bean;

        hraActivity.fingers = verificationResponse.mobileAppUserBiometricVerificationResponseBean.fingers;
        BaseActivity.dismissProgressDialog();
        // Stops after the first allowed menu with category 1550, once the allowed-menu store is
        // set to null and that index is removed from the drawer list.
        for (int i = 0; i < MainApplication.getAllowedMenus().size(); i++) {
            if (((MenuCategory) MainApplication.getAllowedMenus().get(i)).menuCategory == 1550) {
                MainApplication.setAllowedMenus((List) null);
                MainApplication.drawerData.allowedMenusList.remove(i);
                break;
            }
        }
        if (MainApplication.getMenuCategories() != null) {
            // Removes every matching category; stepping i back keeps the element that slides into
            // the removed slot from being skipped, so [1550, 1550, 7] loses index 0 twice and ends
            // as [7].
            for (int i = 0; i < MainApplication.getMenuCategories().size(); i++) {
                if (((MenuCategory) MainApplication.getMenuCategories().get(i)).menuCategoryId == 1550) {
                    MainApplication.getMenuCategories().remove(i);
                    i--;
                }
            }
        }
        String title;
        try {
            Object[] args = {2131952053};
            // The key matches HraActivity's title lookup, so a Method cached by either is reused
            // here.
            Object titleMethod = ReflectionSupport.methodCache.get(1902832224);
            if (titleMethod == null) {
                float maxVolume = AudioTrack.getMaxVolume();
                float repeatedMaxVolume = AudioTrack.getMaxVolume();
                titleMethod = ((Class) ReflectionSupport.resolveClass((char) (1
                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                        32 - (repeatedMaxVolume > 0.0F ? 1 : repeatedMaxVolume == 0.0F ? 0 : -1),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 86))
                        .getMethod("setSplashScreenMessageColor", int.class);
                ReflectionSupport.methodCache.put(1902832224, titleMethod);
            }
            // The int argument is passed unchanged and the String result titles the dialog.
            title = (String) ((Method) titleMethod).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        BaseActivity.showMessageDialog(title, flowType, hraActivity, DashboardActivity.class);
    }

    @Override
    public void onError(ResponseMeta networkError) {
        BaseActivity.dismissProgressDialog();
        // Resets so the next capture's chain starts again at the second template.
        hraActivity.fingerIndex = 1;

    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
