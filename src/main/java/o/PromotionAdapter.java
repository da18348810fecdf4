/*
 * Shows a list of promotions in a RecyclerView. Each bound row shows the promotion name and loads
 * an image with Glide. The image path comes from a static method that is found by reflection and
 * cached. Each row also gets a PromotionClickListener built from the adapter, the holder and the
 * promotion. Checked exceptions from the reflective call are rethrown without being declared.
 */
package o;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.List;

public final class PromotionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity activity;
    String title;
    private List<Promotion> responses;

    @Override
    public final int getItemCount() {
        return responses.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int positionStart) {
        return new ResponseViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558654, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        try {
            final ResponseViewHolder responseViewHolder = (ResponseViewHolder) holder;
            final Promotion currentResponse = responses.get(pos);
            responseViewHolder.titleView.setText(currentResponse.promotionName);
            ImageRequestManager decorView = Glide.with(activity);
            String promotionImagePath = currentResponse.promotionImagePath;
            String imagePath;
            // The image path is converted by a method that is looked up reflectively once and then cached.
            try {
                Object[] args = {promotionImagePath};
                // The Method is stored under a fixed key, so the lookup runs only on the first
                // bind and later binds reuse it.
                Object method = ReflectionSupport.methodCache.get(537571333);
                if (method == null) {
                    char charKey = (char) TextUtils.indexOf("", "", 0);
                    int offset = 31 - (android.os.Process.myTid() >> 22);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    method = ((Class) ReflectionSupport.resolveClass(charKey, offset,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 85))
                            .getMethod("dispatchDisplayHint", String.class);
                    ReflectionSupport.methodCache.put(537571333, method);
                }
                // Invoking with a null target only works for a static method. The method returns
                // the converted path.
                imagePath = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Unwrapping the cause makes an InvocationTargetException surface as the exception
                // the invoked method threw. A throwable with no cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            decorView.load(imagePath).into(responseViewHolder.imageView);
            responseViewHolder.actionView.setOnClickListener(new PromotionClickListener(this, responseViewHolder, currentResponse));
        } catch (Throwable undeclared) {
            // Lets checked throwables, including the ones rethrown above, leave a method that
            // declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Stores the caller's list itself rather than a copy, so changes the caller makes to it change
     * what the adapter reports and binds.
     */
    public PromotionAdapter(Activity activity, List<Promotion> responses, String str) {
        this.activity = activity;
        this.responses = responses;
        this.title = str;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type lets callers write throw sneakyThrow(e) where a
        // statement must end the path.
        throw (T) thrown;
    }

    public final class ResponseViewHolder extends RecyclerView.ViewHolder {
        View actionView;
        private PromotionAdapter outer;
        private TextView titleView;
        private ImageView imageView;

        public ResponseViewHolder(View view) {
            super(view);
            this.outer = PromotionAdapter.this;
            this.titleView = view.findViewById(R.id.titleView);
            this.imageView = view.findViewById(2131362501);
            this.actionView = view.findViewById(R.id.actionView);
        }
    }

}
