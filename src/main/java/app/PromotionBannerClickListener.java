/*
 * Opens the promotion detail screen for a tapped dashboard banner. A tap within 500 ms of the
 * dashboard's last recorded event is dropped. Otherwise the promotion's fields go into intent
 * extras, and its image path first passes through a static method found by reflection, whose
 * String result becomes promotionImage. Any failure, including one thrown by that method, reaches
 * the caller unchanged.
 */
package app;

import core.ReflectionSupport;
import o.PromotionDetailActivity;
import o.BannerPagerAdapter;
import o.Promotion;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;

import pk.ixrorix.com.ui.common.BaseActivity;

final class PromotionBannerClickListener implements BannerPagerAdapter.OnItemClickListener {
    private DashboardActivity owner;

    PromotionBannerClickListener(DashboardActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onItemClick(Object obj) {
        try {
            Promotion item = (Promotion) obj;
            BaseActivity activity = this.owner;
            // Ignores clicks that follow the previous one within 500 ms.
            if (SystemClock.elapsedRealtime() - activity.lastEventTime >= 500) {
                // The time is recorded before the activity starts, so taps during the transition
                // are dropped too.
                activity.lastEventTime = SystemClock.elapsedRealtime();
                View view = new View(this.owner);
                view.setTag(2131363278, Integer.valueOf(item.menuCategory));
                view.setTag(2131363280, item.parentCategory);
                view.setTag(2131363279, item.menuName);
                Intent intent = new Intent(this.owner, PromotionDetailActivity.class);
                intent.putExtra("promotionName", item.promotionName);
                intent.putExtra("menuName", item.menuName);
                intent.putExtra("promotionDesc", item.promotionDesc);
                intent.putExtra("promotionParentCategory", item.parentCategory);
                String promotionImagePath = item.promotionImagePath;
                String promotionImage;
                // The image path is resolved reflectively; resolved methods are cached by key.
                try {
                    Object[] args = {promotionImagePath};
                    // The cache lives in ReflectionSupport, so the lookup runs only until a method
                    // is stored under this key.
                    Object method = ReflectionSupport.methodCache.get(537571333);
                    if (method == null) {
                        char c = (char) (TextUtils.lastIndexOf("", '0') + 1);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionSupport.resolveClass(c,
                                32 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                View.combineMeasuredStates(0, 0) + 86)).getMethod("dispatchDisplayHint", String.class);
                        ReflectionSupport.methodCache.put(537571333, method);
                    }
                    // A null receiver works only for a static method, and its result is cast to
                    // String.
                    promotionImage = (String) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps whatever the target throws in InvocationTargetException,
                    // so the cause is rethrown instead; a throwable without a cause is rethrown
                    // itself.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                intent.putExtra("promotionImage", promotionImage);
                intent.putExtra("promotionAvail", item.customerCanAvailOffer);
                intent.putExtra("menuCategory", item.menuCategory);
                intent.putExtra("parentCategory", item.parentCategory);
                intent.putExtra("telcoId", item.telcoId);
                intent.putExtra("category_name", "Promotions");
                this.owner.startActivity(intent);
            }
        } catch (Throwable throwable) {
            // onItemClick declares no checked exceptions, so every throwable leaves through
            // rethrow.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing, so the throwable is thrown as it is; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
