/*
 * Binds a list of telecom entries to RecyclerView rows. Each row shows the entry's name, a logo
 * and an optional tag icon loaded with Glide, plus a button wired to a StatusClickListener for
 * that entry. Image paths are turned into URLs by a static method that is found by reflection and
 * cached in ReflectionSupport.methodCache under a fixed key. Both the row count and the item data
 * come from responseHolder.telcoResponseBean.
 */
package o;

import android.widget.Button;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import app.ImageRequest;

import core.ReflectionSupport;
import java.lang.reflect.Method;

public final class TelcoAdapter extends RecyclerView.Adapter {
    int requestCode;
    String title;
    private TelcoListResponse responseHolder;
    Activity activity;
    Boolean enabled;

    public TelcoAdapter(Activity activity, TelcoListResponse responseHolder, int requestCode, String title, Boolean enabled) {
        this.activity = activity;
        this.responseHolder = responseHolder;
        this.requestCode = requestCode;
        this.title = title;
        this.enabled = enabled;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row inflates the same layout, using the parent for layout params but not attaching
        // to it, since RecyclerView attaches rows itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_bank_list, viewGroup, false);
        return new TelcoViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TelcoViewHolder mViewHolder = (TelcoViewHolder) holder;
        // position indexes telcoResponseBean directly, which matches the size reported by
        // getItemCount.
        TelcoItem respData = responseHolder.telcoResponseBean.get(position);
        mViewHolder.nameView.setText(respData.telcoName);
        ImageRequestManager mRequestManager = Glide.with(activity);
        // The image path is decoded by a method that is looked up by reflection and cached
        String imageUrl;
        try {
            // On a cache hit the stored method is reused. On a miss the declaring class is
            // resolved, dispatchDisplayHint(String) is looked up on it, and the result is stored
            // for later binds.
            Object method = ReflectionSupport.methodCache.get(537571333);
            if (method == null) {
                float length = PointF.length(0.0F, 0.0F);
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                method = ((Class) ReflectionSupport.resolveClass((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 32,
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 86))
                        .getMethod("dispatchDisplayHint", String.class);
                ReflectionSupport.methodCache.put(537571333, method);
            }
            // Static call with a null receiver and the item's imagePath as the single argument;
            // the returned string is the URL handed to Glide.
            imageUrl = (String) ((Method) method).invoke(null, new Object[]{respData.imagePath});
        } catch (Throwable e) {
            // A failed invoke wraps the real error as its cause. That cause is rethrown unchanged,
            // or the throwable itself when it has no cause.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        ((ImageRequest) mRequestManager.load(imageUrl).withDefaults()).into(mViewHolder.logoView);
        // A new listener on each bind ties the button to this row's current item, because holders
        // are recycled across positions.
        mViewHolder.button.setOnClickListener(new StatusClickListener(this, respData));

        // Both branches are needed because holders are recycled: without GONE, a row with no tag
        // would keep the previous item's icon visible.
        if (respData.tag != null) {
            mViewHolder.tagIcon.setVisibility(View.VISIBLE);
            ImageRequest<Bitmap> tagRequest = (ImageRequest) Glide.with(activity).asBitmap().withDefaults();
            String tagUrl;
            try {
                // This lookup uses the same cache key as the image path, so whichever branch runs
                // first fills the cache for both.
                Object method = ReflectionSupport.methodCache.get(537571333);
                if (method == null) {
                    char first = (char) (-1 - TextUtils.indexOf("", '0', 0));
                    int second = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 31;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    method = ((Class) ReflectionSupport.resolveClass(first, second,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 85))
                            .getMethod("dispatchDisplayHint", String.class);
                    ReflectionSupport.methodCache.put(537571333, method);
                }
                tagUrl = (String) ((Method) method).invoke(null, new Object[]{respData.tag});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            tagRequest.load(tagUrl).into(mViewHolder.tagIcon);
        } else {
            mViewHolder.tagIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        return responseHolder.telcoResponseBean.size();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Finds the row's views by id once per holder, so each bind reuses them instead of searching
     * again; adapter keeps the enclosing instance.
     */
    public final class TelcoViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private ImageView tagIcon;
        private ImageView logoView;
        private Button button;
        private TelcoAdapter adapter;

        public TelcoViewHolder(View v) {
            super(v);
            adapter = TelcoAdapter.this;
            nameView = v.findViewById(R.id.textview_telconame);
            logoView = v.findViewById(R.id.telco_icon);
            button = v.findViewById(R.id.button);
            tagIcon = v.findViewById(R.id.telco_tag_icon);
        }
    }
}
