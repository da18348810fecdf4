/*
 * After a successful reply, removes menu category 1550 from the drawer menus and from the
 * shortcuts. It then shows a message dialog whose text comes from a static method that is resolved
 * by reflection and cached in ReflectionSupport.methodCache. Errors only hide the dialog and clear
 * MenuNavigator's cache.
 */
package app;

import core.ReflectionSupport;
import o.MenuCategory;
import android.app.Activity;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import o.ResponseMeta;
import pk.ixrorix.com.ui.common.BaseActivity;

final class FingerprintMenuRemovalCallback extends ApiResponseObserver {

    private MenuNavigator navigator;
    private Activity activity;

    FingerprintMenuRemovalCallback(MenuNavigator navigator, Activity cls, Activity activity) {
        super(cls);
        this.navigator = navigator;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object response, String tag) {
        BaseResponse statusResponse = (BaseResponse) response;
        BaseActivity.dismissProgressDialog();
        // The index is found in SessionData.getAllowedMenus(), but the entry at that index is
        // removed from MainApplication.drawerData.allowedMenusList. The cached menus are cleared,
        // and the loop stops at the first match.
        for (int i = 0; i < SessionData.getAllowedMenus().size(); i++) {
            if (((MenuCategory) SessionData.getAllowedMenus().get(i)).menuCategory == 1550) {
                SessionData.setCachedMenus(null);
                MainApplication.drawerData.allowedMenusList.remove(i);
                break;
            }
        }
        if (SessionData.getMenuShortcuts() != null) {
            for (int j = 0; j < SessionData.getMenuShortcuts().size(); j++) {
                if (((MenuCategory) SessionData.getMenuShortcuts().get(j)).menuCategoryId.intValue() == 1550) {
                    SessionData.getMenuShortcuts().remove(j);
                    // After a removal, j is stepped back because the next item shifts into slot j.
                    // Example: with shortcuts [1550, 1550, 7], both 1550 entries go and 7 stays.
                    j--;
                }
            }
        }
        // Resolves the dialog message reflectively, caching the looked-up method.
        String message;
        try {
            // The method is static, so invoke gets a null receiver, and its single int parameter
            // is passed boxed in args.
            Object[] args = {2131952053};
            Object method = ReflectionSupport.methodCache.get(1902832224);
            // The Method is looked up once and then kept in ReflectionSupport.methodCache under a
            // fixed key.
            if (method == null) {
                method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (ViewConfiguration.getTapTimeout() >> 16) + 31,
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 86))
                        .getMethod("setSplashScreenMessageColor", int.class);
                ReflectionSupport.methodCache.put(1902832224, method);
            }
            message = (String) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // Reflection wraps exceptions thrown by the called method in
            // InvocationTargetException. The cause is rethrown when there is one, so the real
            // error surfaces; otherwise the throwable itself is rethrown.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        // The reply's tag is passed on with the resolved text.
        BaseActivity.showMessageDialog(message, tag, this.activity, null);
    }

    @Override
    public final void onError(ResponseMeta errorResponse) {
        BaseActivity.dismissProgressDialog();
        MenuNavigator.clearCache();
    }

    /**
     * The unchecked cast to the type parameter is erased, so the original throwable is thrown
     * unchanged without a checked-exception declaration. The RuntimeException return type only
     * lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
