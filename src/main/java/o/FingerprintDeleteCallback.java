/*
 * Works on AccountDetailsActivity's shared state. onSuccess writes fingerList and edits the menu
 * lists in MainApplication. onError puts fingerIndex back to 1, so a later capture restarts its
 * follow-up sends from record 1. Both paths close the progress dialog opened by the caller.
 */
package o;

import app.DashboardActivity;
import app.ApiResponseObserver;
import app.MainApplication;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.List;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Handles a verification reply. It stores the fingers list, removes category 1550 from the menus
 * and shows the success dialog leading to DashboardActivity. Unlike sendFingerprintTemplate's callback,
 * it does not check whether the list is empty.
 */
final class FingerprintDeleteCallback extends ApiResponseObserver {
    private AccountDetailsActivity accountActivity;

    @Override // o.ApiCallback
    public final void onError(ResponseMeta apiError) {
        BaseActivity.dismissProgressDialog();
        this.accountActivity.fingerIndex = 1;
    }

    FingerprintDeleteCallback(AccountDetailsActivity accountDetailsActivity, Activity activity) {
        super(activity);
        this.accountActivity = accountDetailsActivity;
    }

    @Override // o.ApiCallback
    public final void onSuccess(Object obj, String str) {
        try {
            // The reply is cast to UserVerificationResponse, and its fingers list is stored on the
            // activity without being inspected here.
            UserVerificationResponse verificationResponse = (UserVerificationResponse) obj;
            this.accountActivity.fingerList = verificationResponse.mobileAppUserBiometricVerificationResponseBean.fingers;
            BaseActivity.dismissProgressDialog();
            // the menu of category 1550 is removed once the fingerprint is verified
            for (int i = 0; i < MainApplication.getAllowedMenus().size(); i++) {
                // Only the first match is removed, and the index found in getAllowedMenus() is the
                // one removed from drawerData.allowedMenusList.
                if (((MenuCategory) MainApplication.getAllowedMenus().get(i)).menuCategory == 1550) {
                    MainApplication.setAllowedMenus((List) null);
                    MainApplication.drawerData.allowedMenusList.remove(i);
                    break;
                }
            }
            if (MainApplication.getMenuCategories() != null) {
                for (int i1 = 0; i1 < MainApplication.getMenuCategories().size(); i1++) {
                    if (((MenuCategory) MainApplication.getMenuCategories().get(i1)).menuCategoryId.intValue() == 1550) {
                        MainApplication.getMenuCategories().remove(i1);
                        // remove shifts the later entries down, so stepping back checks the same
                        // slot again. With matches at 0 and 1, both are removed.
                        i1--;
                    }
                }
            }
            String title;
            try {
                Object[] args = {2131952053};
                Object stringGetter = ReflectionSupport.methodCache.get(1902832224);
                // Shared key 1902832224: a resolve made here also serves AccountDetailsActivity
                // and EmailEndIconClickListener, and a resolve made there serves this one.
                if (stringGetter == null) {
                    char c = (char) View.MeasureSpec.getSize(0);
                    int i1 = 31 - TextUtils.indexOf("", "", 0, 0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    stringGetter = ((Class) ReflectionSupport.resolveClass(c, i1,
                            87 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                            .getMethod("setSplashScreenMessageColor", int.class);
                    ReflectionSupport.methodCache.put(1902832224, stringGetter);
                }
                title = (String) ((Method) stringGetter).invoke(null, args);
            } catch (Throwable e) {
                // The cause is rethrown so the getter's own exception surfaces instead of the
                // reflective wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The dialog title comes from resource 2131952053 through the cached string getter.
            // Closing the dialog leads to DashboardActivity.
            BaseActivity.showMessageDialog(title, str, this.accountActivity, DashboardActivity.class);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Same unchecked rethrow as in AccountDetailsActivity.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
