package o;

import android.content.Context;
import android.view.ViewConfiguration;

import core.ReflectionSupport;
import java.lang.reflect.Method;

/**
 * The dashboard's banner pages, one promotion a page and repeated without end. A tap on a page
 * hands its promotion to clickListener; the banner it is shown in sets bannerView.
 */
public final class BannerPagerAdapter extends ItemsPagerAdapter {
    public BannerView bannerView;
    public OnItemClickListener clickListener;

    public interface OnItemClickListener {
        void onItemClick(Object item);
    }

    public BannerPagerAdapter(Context context) {
        super(context);
        this.listener = item -> {
            if (this.clickListener != null) {
                this.clickListener.onItemClick(item);
            }
        };
    }

    @Override // o.ItemsPagerAdapter
    public final int getLayoutId() {
        return 2131558656;
    }

    @Override // o.ItemsPagerAdapter
    public final void bindItem(Object item) {
        try {
            String imagePath = ((Promotion) item).promotionImagePath;
            String resolved;
            try {
                Object[] args = {imagePath};
                // Resolve the target method once and cache it
                Object method = ReflectionSupport.methodCache.get(537571333);
                // The method is only looked up when it is not yet cached; later calls reuse the
                // stored Method under the same key.
                if (method == null) {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // c is 0 for positive CPU time, 1 for zero and 2 for negative.
                    char c = (char) (1 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)));
                    int windowTouchSlop = 31 + (ViewConfiguration.getWindowTouchSlop() >> 8);
                    method = ((Class) ReflectionSupport.resolveClass(c, windowTouchSlop, 86 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                            .getMethod("dispatchDisplayHint", String.class);
                    ReflectionSupport.methodCache.put(537571333, method);
                }
                // The null receiver means the target method must be static.
                resolved = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // The cause is rethrown when present, so an InvocationTargetException surfaces as
                // the method's own exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The resolved string, not the raw image path, is passed on.
            loadImage(resolved);
        } catch (Throwable thrown) {
            // Checked throwables pass through unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
