/*
 * Handles a tap on the HRA menu entry. After a 500 ms debounce it copies the first menu item of
 * category 1550 from AppSettings into the MenuActivity and splits its pipe-separated description
 * into up to five parts. It then routes by the user's account type. Biometrically verified HRA
 * accounts send an HRA request, other L2 or HRA accounts go to handleUnverifiedAccount, and L0 or
 * L1 accounts send a status request. Both requests get the ApiService through cached reflective
 * lookups, subscribe on the background scheduler and add their subscription to the activity's
 * disposables.
 */
package o;

import android.content.Context;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import core.ReflectionSupport;
import java.lang.reflect.Method;

public final class HraMenuClickListener implements View.OnClickListener {
    /**
     * The screen whose fields this listener both reads and writes; set only by the constructor.
     */
    private MenuActivity activity;

    @Override
    public final void onClick(View view) {
        MenuActivity menuActivity = activity;
        // Debounce on the monotonic clock: a tap 300 ms after the last accepted one gives 300 <
        // 500 and is ignored. lastEventTime moves only for accepted taps.
        if (SystemClock.elapsedRealtime() - menuActivity.lastEventTime >= 500L) {
            menuActivity.lastEventTime = SystemClock.elapsedRealtime();
            // Without a menu list nothing happens at all, not even the account routing below;
            // getMenuItems() is called again for every check and element access.
            if (AppSettings.getMenuItems() != null) {
                int i = 0;
                for (; i < AppSettings.getMenuItems().size(); i++) {
                    // Only the first item of category 1550 is copied, because of the break. If
                    // none matches, the three fields keep whatever they held from an earlier tap.
                    if (((MenuItem) AppSettings.getMenuItems().get(i)).menuCategory == 1550) {
                        menuActivity.menuItemData = ((MenuItem) AppSettings.getMenuItems().get(i)).menuCategoryDesc;
                        menuActivity.menuItemName = ((MenuItem) AppSettings.getMenuItems().get(i)).menuCategoryName;
                        menuActivity.menuItemCategory = ((MenuItem) AppSettings.getMenuItems().get(i)).menuCategory;
                        break;
                    }
                }

                if (menuActivity.menuItemData != null) {
                    menuActivity.parsedMenuData = menuActivity.menuItemData;
                    // Newlines are removed before splitting on a literal '|', which must be
                    // escaped because split takes a regex. For example "A|B\n|C" gives the parts
                    // A, B and C, while part3 and part4 keep their earlier values. Parts past the
                    // fifth are ignored.
                    menuActivity.parsedMenuData = menuActivity.parsedMenuData.replace("\n", "");
                    menuActivity.menuParts = menuActivity.parsedMenuData.split("\\|");
                    int j = menuActivity.menuParts.length;
                    for (int k = 0; k < j; k++) {
                        if (k == 0) {
                            menuActivity.part0 = menuActivity.menuParts[k];
                        } else if (k == 1) {
                            menuActivity.part1 = menuActivity.menuParts[k];
                        } else if (k == 2) {
                            menuActivity.part2 = menuActivity.menuParts[k];
                        } else if (k == 3) {
                            menuActivity.part3 = menuActivity.menuParts[k];
                        } else if (k == 4) {
                            menuActivity.part4 = menuActivity.menuParts[k];
                        }
                    }

                }
                if (menuActivity.userAccount != null && menuActivity.userAccount.accountType != null) {
                    // This check runs before the L0/L1 one. So "L1-HRA", which contains both "HRA"
                    // and "L1", always takes this branch. A plain "L2" lacks "HRA" and goes to
                    // handleUnverifiedAccount.
                    if (menuActivity.userAccount.accountType.contains("L2") || menuActivity.userAccount.accountType.contains("HRA") || menuActivity.userAccount.accountType.contains("L1-HRA")) {
                        if (menuActivity.userAccount.accountType.contains("HRA") && menuActivity.userAccount.biometricVerified) {
                            // An empty hraValue is sent as "true"; any other value is sent as it
                            // is.
                            if (menuActivity.hraValue.isEmpty()) {
                                menuActivity.hraValue = "true";
                            }
                            HraRequest request = new HraRequest();
                            request.hra = menuActivity.hraValue;
                            MenuActivity.showProgressDialog(menuActivity);
                            CompositeDisposable disposables = menuActivity.disposables;
                            ApiService service;
                            // look up the API service through reflection, caching the resolved methods
                            try {
                                Object[] args = {menuActivity};
                                // Each reflective step looks up a Method once and stores it in
                                // ReflectionSupport.methodCache under a fixed key, so later taps
                                // skip the lookup. The first method is invoked statically with the
                                // activity as its Context and returns a client. The second is
                                // invoked on that client with no arguments and returns the
                                // ApiService.
                                Object factoryMethod = ReflectionSupport.methodCache.get(1512912866);
                                if (factoryMethod == null) {
                                    char c = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    int offset = 48 - View.resolveSizeAndState(0, 0, 0);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    factoryMethod = ((Class) ReflectionSupport.resolveClass(c, offset,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 19))
                                            .getMethod("getObbDir", Context.class);
                                    ReflectionSupport.methodCache.put(1512912866, factoryMethod);
                                }
                                Object client = ((Method) factoryMethod).invoke(null, args);
                                Object serviceGetter = ReflectionSupport.methodCache.get(-1440637462);
                                if (serviceGetter == null) {
                                    serviceGetter = ((Class) ReflectionSupport.resolveClass((char) Gravity.getAbsoluteGravity(0, 0),
                                            android.os.Process.getGidForName("") + 49,
                                            68 - AndroidCharacter.getMirror('0'))).getMethod("getObbDir", null);
                                    ReflectionSupport.methodCache.put(-1440637462, serviceGetter);
                                }
                                service = (ApiService) ((Method) serviceGetter).invoke(client, null);
                            } catch (Throwable e) {
                                // Method.invoke wraps a target's failure in
                                // InvocationTargetException. Unwrapping the cause makes the caller
                                // see the exception the target itself threw.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw rethrow(cause);
                                }
                                throw rethrow(e);
                            }
                            // The HRA request is subscribed on the background scheduler and
                            // observed on the scheduler that
                            // GifImageView.setSplashScreenMessageColor() returns.
                            getNotification observable = service.fetchHra(request);
                            TaskScheduler scheduler = SchedulerProvider.background();
                            // A missing scheduler fails at once with this message, before anything
                            // is subscribed.
                            if (scheduler == null) {
                                throw new NullPointerException("scheduler is null");
                            }
                            // MenuActivity$4 receives the HRA reply; the subscription is kept in
                            // the activity's CompositeDisposable.
                            disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(observable, scheduler)
                                    .observeOn(GifImageView.setSplashScreenMessageColor())
                                    .subscribe(new MenuActivity$4(menuActivity, menuActivity)));
                            // Returning here keeps an account that matched above from also
                            // reaching the L0/L1 status request.
                            return;
                        } else {
                            // Reached by L2 or HRA accounts that either lack "HRA" in their type
                            // or are not biometrically verified.
                            menuActivity.handleUnverifiedAccount();
                            return;
                        }
                    }
                    if (menuActivity.userAccount.accountType.contains("L0") || menuActivity.userAccount.accountType.contains("L1")) {
                        MenuActivity.showProgressDialog(menuActivity);
                        CompositeDisposable disposables = menuActivity.disposables;
                        ApiService service;
                        // look up the API service through reflection, caching the resolved methods
                        try {
                            Object[] args = {menuActivity};
                            Object factoryMethod = ReflectionSupport.methodCache.get(1512912866);
                            if (factoryMethod == null) {
                                // Uses the same cache keys as the HRA branch, so whichever branch
                                // runs first fills the cache for both.
                                char c = (char) View.resolveSize(0, 0);
                                float length = PointF.length(0.0F, 0.0F);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                factoryMethod = ((Class) ReflectionSupport.resolveClass(c,
                                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 48,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                        + 21)).getMethod("getObbDir", Context.class);
                                ReflectionSupport.methodCache.put(1512912866, factoryMethod);
                            }
                            Object client = ((Method) factoryMethod).invoke(null, args);
                            Object serviceGetter = ReflectionSupport.methodCache.get(-1440637462);
                            if (serviceGetter == null) {
                                float length = PointF.length(0.0F, 0.0F);
                                serviceGetter = ((Class) ReflectionSupport.resolveClass((char) (length > 0.0F ? 1
                                        : length == 0.0F ? 0 : -1), TextUtils.lastIndexOf("", '0', 0, 0) + 49,
                                        View.resolveSizeAndState(0, 0, 0) + 20)).getMethod("getObbDir", null);
                                ReflectionSupport.methodCache.put(-1440637462, serviceGetter);
                            }
                            service = (ApiService) ((Method) serviceGetter).invoke(client, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw rethrow(cause);
                            }
                            throw rethrow(e);
                        }
                        // A status request with an empty StatusRequest; MenuActivity$3 receives
                        // the reply on the same schedulers as the HRA call.
                        Observable observable = service.fetch(new StatusRequest());
                        TaskScheduler scheduler = SchedulerProvider.background();
                        if (scheduler == null) {
                            throw new NullPointerException("scheduler is null");
                        }
                        disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(observable, scheduler)
                                .observeOn(GifImageView.setSplashScreenMessageColor())
                                .subscribe(new MenuActivity$3(menuActivity, menuActivity)));
                    }
                }
            }
        }
    }

    /**
     * The activity must be non-null, since onClick dereferences it on every tap.
     */
    public HraMenuClickListener(MenuActivity activity) {
        this.activity = activity;
    }

    // rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception passes through onClick, which
        // declares none. The RuntimeException return type lets callers write "throw rethrow(...)",
        // which ends the branch for the compiler.
        throw (T) thrown;
    }
}
