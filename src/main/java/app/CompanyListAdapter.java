/*
 * Binds a CompanyListResponse into RecyclerView rows. Each row shows the company name, a logo
 * loaded with Glide and, when the company has a tag, a second image in the indicator view. Before
 * loading, the image path and the tag are each passed through a static String-to-String method.
 * That method is found by reflection and cached in ReflectionSupport.methodCache under one fixed
 * key, and Glide loads the strings it returns. A click on a row goes to a CompanyClickListener
 * that holds the adapter, the company and its position.
 */
package app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import o.ImageRequestManager;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import o.CompanyListResponse;

public class CompanyListAdapter extends RecyclerView.Adapter {
    Activity activity;
    CompanyListResponse companyData;
    String secondLabel;
    String firstLabel;
    Boolean secondOption;
    Boolean firstOption;
    int selectedPosition;

    public CompanyListAdapter(Activity activity, CompanyListResponse companyData, int selectedPosition, String firstLabel, Boolean firstOption, String secondLabel, Boolean secondOption) {
        this.activity = activity;
        this.companyData = companyData;
        this.selectedPosition = selectedPosition;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }

    public final class CompanyViewHolder extends RecyclerView.ViewHolder {
        private ImageView tagView;
        private TextView nameView;
        private View itemContainer;
        private ImageView logoView;

        public CompanyViewHolder(View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(2131363652);
            this.logoView = (ImageView) view.findViewById(R.id.logoView);
            this.itemContainer = (View) view.findViewById(R.id.itemContainer);
            this.tagView = (ImageView) view.findViewById(R.id.indicatorView);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // The count comes straight from companieslist, so a null response or list throws a
        // NullPointerException here.
        return this.companyData.companieslist.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated without attaching it to the parent, because RecyclerView attaches
        // rows itself; the view type is ignored, so every row uses the same layout.
        return new CompanyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_bank_list, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Any throwable raised while binding, checked or not, leaves through rethrowUnchecked
        // unchanged.
        try {
            CompanyViewHolder holder = (CompanyViewHolder) viewHolder;
            Company company = this.companyData.companieslist.get(i);
            holder.nameView.setText(company.companyName);
            ImageRequestManager loader = Glide.with(this.activity);
            String imagePath = company.imagePath;
            Throwable failure;
            // Labelled block: a reflection failure breaks out to the code after it, which rethrows
            // the failure's cause if there is one; a successful bind returns from inside the
            // block.
            resolve: {
                String resolvedPath;
                try {
                    // The path is passed through a dynamically loaded helper whose method is cached by key.
                    Object[] args = {imagePath};
                    // The cached Method is read first. On a miss, the class comes from
                    // ReflectionSupport.resolveClass with arguments computed from
                    // ViewConfiguration values, and its dispatchDisplayHint(String) is fetched and
                    // cached.
                    Object method = ReflectionSupport.methodCache.get(537571333);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                MotionEvent.axisFromString("") + 32, (ViewConfiguration.getTouchSlop() >> 8) + 86))
                                .getMethod("dispatchDisplayHint", String.class);
                        ReflectionSupport.methodCache.put(537571333, method);
                    }
                    // The null receiver means a static method; its result replaces the raw path as
                    // the address Glide loads.
                    resolvedPath = (String) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break resolve;
                }
                ((ImageRequest) loader.load(resolvedPath).withDefaults()).into(holder.logoView);
                // A null tag hides the indicator with GONE, so it takes no space; otherwise the
                // indicator is shown and the tag is loaded into it as a Bitmap.
                if (company.tag != null) {
                    holder.tagView.setVisibility(View.VISIBLE);
                    ImageRequest<Bitmap> bitmapRequest = (ImageRequest) Glide.with(this.activity).asBitmap().withDefaults();
                    String tag = company.tag;
                    String resolvedTag;
                    try {
                        Object[] args = {tag};
                        // This is the same key as the path lookup, so the Method cached there is
                        // reused, and the resolution below runs only when the cache holds nothing
                        // for that key.
                        Object method = ReflectionSupport.methodCache.get(537571333);
                        if (method == null) {
                            char typeChar = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            int offset = 31 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionSupport.resolveClass(typeChar, offset,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 85))
                                    .getMethod("dispatchDisplayHint", String.class);
                            ReflectionSupport.methodCache.put(537571333, method);
                        }
                        resolvedTag = (String) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break resolve;
                    }
                    bitmapRequest.load(resolvedTag).into(holder.tagView);
                } else {
                    holder.tagView.setVisibility(View.GONE);
                }
                holder.itemContainer.setOnClickListener(new CompanyClickListener(this, company, i));
                return;
            }
            // Reflection wraps the called method's own exception in an InvocationTargetException,
            // so the cause is thrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The cast to T is erased, so any Throwable, including a checked one, propagates unchanged.
     * The RuntimeException return type only lets callers write throw; the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
