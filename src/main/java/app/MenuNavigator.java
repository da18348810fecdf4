package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.zenvonix.faceoff.fingerprint.FingerprintConfig;
import com.zenvonix.faceoff.fingerprint.FingerprintScannerActivity;
import com.zenvonix.faceoff.fingerprint.LivenessNotSupportedException;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import o.ApiService;
import o.BaseRequest;
import o.BiometricStatusResponse;
import o.CardListRequest;
import o.CustomerLoansRequest;
import o.FingerSelectActivity;
import o.GifImageView;
import o.HraActivity;
import o.InviteFriendActivity;
import o.MenuCategory;
import o.MenuCategoryFilter;
import o.SchedulerProvider;
import o.SessionInfo;
import o.SubscribeOnSource;
import o.TelcoItem;
import o.VouchersActivity;
import o.deleteFiles;
import o.getSplashScreenMessageColor;
import pk.ixrorix.com.ui.common.BaseActivity;
import shared.MenuCategoryActivity;

/**
 * Routes a dashboard tile or a drawer item to the screen of its menu category. The view carries
 * the category id, name and disclaimer in the tags 2131363278, 2131363279 and 2131363276, and the
 * menu's description in 2131363277 (handed on as menu_description), as DashboardActivity sets
 * them, and the schedule flag in 2131363287 (handed on as Schedulecheck, as o/MenuItemAdapter and
 * o/FingerprintSetupActivity set it). Cards (500) and loans (2200) are fetched first; the callbacks
 * CardsCallback/LoansCallback (tiles) and DrawerCardsCallback/DrawerLoansCallback (drawer) then
 * choose the screen. The callbacks share the static fields below.
 */
public final class MenuNavigator {

    static Intent targetIntent;
    static Activity context;
    static String upperText;
    static String middleText;
    static String bottomText;
    static String hraFlag;
    private static List<MenuCategory> services;

    /** Forgets the last route and the saved service menus before the drawer is rebuilt. */
    static void reset() {
        targetIntent = null;
        services = null;
    }

    /** The active menus among the allowed ones: those are the dashboard's service tiles. */
    static List<MenuCategory> filterServices(List<MenuCategory> menus) {
        List<MenuCategory> result = new ArrayList<>();
        if (menus != null) {
            for (MenuCategory menu : menus) {
                if (menu != null && !Boolean.FALSE.equals(menu.active)) {
                    result.add(menu);
                }
            }
        }
        return result;
    }

    static void saveServices(List<MenuCategory> list) {
        services = list;
    }

    static void clearCache() {
        services = null;
    }

    /** The companies whose id is companyId, or null when there is none. */
    static List filterCompanies(List<Company> companies, int companyId) {
        List<Company> result = new ArrayList<>();
        for (Company company : companies) {
            if (company.companyId == companyId) {
                result.add(company);
            }
        }
        return result.isEmpty() ? null : result;
    }

    /** The telcos whose id is telcoId, or null when there is none. */
    static List filterTelcos(List<TelcoItem> telcos, int telcoId) {
        List<TelcoItem> result = new ArrayList<>();
        for (TelcoItem telco : telcos) {
            if (telco.telcoId == telcoId) {
                result.add(telco);
            }
        }
        return result.isEmpty() ? null : result;
    }

    static void showErrorDialog(String title, String message, Activity activity) {
        BaseActivity.showMessageDialog(title, message, activity, null);
    }

    static void showHraError(String title, String message, Activity activity, String categoryName, int categoryId,
            BiometricStatusResponse status) {
        BaseActivity.showMessageDialog(title, message, activity, null);
    }

    /** An L0 account fetches the HRA lookup lists; HraDataCallback then opens HraActivity. */
    static void handleHraL0(String categoryName, int categoryId, BiometricStatusResponse status) {
        hraFlag = "true";
        BaseActivity.showProgressDialog(context);
        subscribe(service(context).getHraData(new BaseRequest()),
                new HraDataCallback(context, categoryName, categoryId, status));
    }

    static Activity getHraContext() {
        return context;
    }

    /** An L2 account that is not biometric-verified goes to HraActivity, which verifies it first. */
    static void openHraLink(Activity activity, Context from) {
        Intent intent = new Intent(from, HraActivity.class);
        intent.putExtra("HraFlag", hraFlag);
        intent.putExtra("upgradeWalletUpperText", upperText);
        intent.putExtra("upgradeWalletMiddleText", middleText);
        intent.putExtra("upgradeWalletBottomText", bottomText);
        activity.startActivity(intent);
    }

    public static void openServiceItem(Activity activity, View view) {
        open(activity, view, false);
    }

    public static void openDrawerItem(Activity activity, View view) {
        open(activity, view, true);
    }

    private static void open(Activity activity, View view, boolean drawer) {
        Object tag = view == null ? null : view.getTag(2131363278);
        if (!(tag instanceof Integer)) {
            return;
        }
        route(activity, (Integer) tag, (String) view.getTag(2131363279), (String) view.getTag(2131363276),
                (String) view.getTag(2131363277), drawer, Boolean.TRUE.equals(view.getTag(2131363287)));
    }

    /** A menu entry of a list (favourites, search results) opens like its service tile. */
    public static void handleMenuClick(int categoryId, Activity activity, String categoryName) {
        route(activity, categoryId, categoryName, null, null, false, false);
    }

    /** Whether the menu is the category given, as the filter of the loans route asks. */
    public static boolean isCategory(int categoryId, MenuCategory menu) {
        return menu != null && menu.menuCategory == categoryId;
    }

    private static void route(Activity activity, int categoryId, String categoryName, String disclaimerText,
            String menuDescription, boolean drawer, boolean scheduleCheck) {
        context = activity;
        switch (categoryId) {
            case 100:
                targetIntent = new Intent(activity, getSplashScreenMessageColor.class);
                break;
            case 106:
                targetIntent = new Intent(activity, ItemListActivity.class);
                break;
            case 200:
                targetIntent = new Intent(activity, DisclaimerActivity.class);
                break;
            case 300:
                targetIntent = new Intent(activity, EntryListActivity.class);
                break;
            case 1404:
                targetIntent = new Intent(activity, FingerSelectActivity.class);
                targetIntent.putExtra("parent_category_id", 2000);
                break;
            case 1400:
                targetIntent = new Intent(activity, deleteFiles.class);
                break;
            case 1406:
                targetIntent = new Intent(activity, VouchersActivity.class);
                break;
            case 1600:
                targetIntent = new Intent(activity, InviteFriendActivity.class);
                break;
            case 2300:
                // SessionInfo reads category_id as a String, as BaseActivity's deep link sends it.
                targetIntent = new Intent(activity, SessionInfo.class);
                targetIntent.putExtra("category_name", categoryName);
                targetIntent.putExtra("category_id", String.valueOf(categoryId));
                activity.startActivity(targetIntent);
                return;
            case 700:
                // As o/DrawerCategoryClickListener opens the 700 (credit facility) category.
                targetIntent = new Intent(activity, CategoryCompaniesActivity.class);
                break;
            case 1300:
                targetIntent = new Intent(activity, DialActivity.class);
                break;
            case 1550:
                startFingerprintScan(activity);
                return;
            case 500:
                BaseActivity.showProgressDialog(activity);
                subscribe(service(activity).getCardList(new CardListRequest()), drawer
                        ? new DrawerCardsCallback(activity, activity, categoryName)
                        : new CardsCallback(activity, activity, categoryName));
                return;
            case 2200: {
                List<MenuCategory> categories = new ArrayList<>();
                List allowed = MainApplication.getAllowedMenus();
                if (allowed != null) {
                    allowed.stream().filter(new MenuCategoryFilter(2200)).forEach(menu -> categories.add((MenuCategory) menu));
                }
                BaseActivity.showProgressDialog(activity);
                subscribe(service(activity).getCustomerLoans(new CustomerLoansRequest()), drawer
                        ? new DrawerLoansCallback(activity, activity, categories)
                        : new LoansCallback(activity, activity, categories));
                return;
            }
            default:
                targetIntent = new Intent(activity, MenuCategoryActivity.class);
                break;
        }
        targetIntent.putExtra("category_id", categoryId);
        targetIntent.putExtra("category_name", categoryName);
        targetIntent.putExtra("disclaimerText", disclaimerText);
        targetIntent.putExtra("menu_description", menuDescription);
        targetIntent.putExtra("OpenBottomSheetOrActivity", false);
        targetIntent.putExtra("Schedulecheck", scheduleCheck);
        activity.startActivity(targetIntent);
    }

    /**
     * Menu 1550: an eight-finger WSQ capture, without liveness. DashboardActivity.onActivityResult
     * takes the result under request code 100 and verifies each finger.
     */
    private static void startFingerprintScan(Activity activity) {
        FingerprintConfig.Builder builder = new FingerprintConfig.Builder();
        builder.setMode(FingerprintConfig.Mode.EXPORT_WSQ);
        builder.setFingers(FingerprintConfig.Fingers.EIGHT_FINGERS);
        builder.setLiveness(false);
        builder.setPackPng(false);
        targetIntent = new Intent(activity, FingerprintScannerActivity.class);
        try {
            targetIntent.putExtra("faceoff_fingerprint_config", builder.build());
        } catch (LivenessNotSupportedException e) {
            e.printStackTrace();
        }
        activity.startActivityForResult(targetIntent, 100);
    }

    private static void subscribe(o.getNotification call, ApiResponseObserver observer) {
        new SubscribeOnSource<>(call, SchedulerProvider.background())
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(observer);
    }

    /** The API service, reached through the same hidden lookup as every screen's. */
    public static ApiService service(Activity activity) {
        try {
            Object[] args = {activity};
            Object clientMethod = ReflectionSupport.methodCache.get(1512912866);
            if (clientMethod == null) {
                clientMethod = ((Class) ReflectionSupport.resolveClass((char) TextUtils.indexOf("", "", 0),
                        48 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        19 - TextUtils.indexOf("", '0', 0, 0))).getMethod("getObbDir", Context.class);
                ReflectionSupport.methodCache.put(1512912866, clientMethod);
            }
            Object client = ((Method) clientMethod).invoke(null, args);
            Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
            if (serviceMethod == null) {
                serviceMethod = ((Class) ReflectionSupport.resolveClass((char) TextUtils.getOffsetAfter("", 0),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 48,
                        20 - KeyEvent.keyCodeFromString(""))).getMethod("getObbDir", (Class[]) null);
                ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
            }
            return (ApiService) ((Method) serviceMethod).invoke(client, (Object[]) null);
        } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            throw sneakyThrow(cause != null ? cause : thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
