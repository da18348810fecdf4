package o;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ExpandableListView;

import app.ApiResponseObserver;
import core.ReflectionSupport;
import java.lang.reflect.Method;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Callback for a request tied to one list position. On success, the row that was at that
 * position when the request was made is removed.
 */
final class FavouriteDeleteCallback extends ApiResponseObserver {
    private int position;
    private FavouritesAdapter adapter;
    private Object item;

    FavouriteDeleteCallback(FavouritesAdapter adapter, Activity activity, int position) {
        super(activity);
        this.adapter = adapter;
        this.position = position;
        this.item = adapter.items.get(position);
    }

    @Override
    public final void onSuccess(Object response, String message) {
        String dialogTitle;
        try {
            // Progress is hidden first, on both success and failure.
            FavouritesActivity.dismissProgressDialog();
            try {
                // The string lookup is loaded reflectively once and cached under its key
                Object[] args = new Object[]{R.string.service_maintenance};
                Object method = ReflectionSupport.methodCache.get(1902832224);
                if (method == null) {
                    char c = (char) ExpandableListView.getPackedPositionType(0L);
                    int i = TextUtils.indexOf("", "", 0) + 31;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    method = ((Class) ReflectionSupport.resolveClass(c, i,
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 86))
                            .getMethod("setSplashScreenMessageColor", int.class);
                    ReflectionSupport.methodCache.put(1902832224, method);
                }
                dialogTitle = (String) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            BaseActivity.showMessageDialog(dialogTitle, message, this.adapter.context, null);
            // The row captured at request time is looked up again, since its index may have
            // changed or it may already be gone when the response arrives.
            int index = this.adapter.items.indexOf(this.item);
            if (index >= 0) {
                this.adapter.items.remove(index);
            }
            this.adapter.notifyDataSetChanged();
        } catch (Throwable th2) {
            // Anything thrown, checked or not, propagates unchanged.
            throw rethrow(th2);
        }
    }

    @Override
    public final void onError(ResponseMeta error) {
        // On failure only the progress is hidden. The row stays and no dialog is shown.
        FavouritesActivity.dismissProgressDialog();
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
