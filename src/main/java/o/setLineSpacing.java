package o;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The bundle screen's row of categories. A tap shows that category's bundles on the screen; the
 * telco, its id and the status flag are kept for the screen's later steps.
 */
public final class setLineSpacing extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<BundleCategory> categories;
    RemoteSettingsclearCachedSettings1 activity;
    boolean checkingStatus;
    String telcoName;
    long statusId;
    List<BundleItem> bundles;

    public setLineSpacing(List<BundleCategory> categories, RemoteSettingsclearCachedSettings1 activity, boolean checkingStatus, String telcoName, long statusId, List<BundleItem> bundles) {
        this.categories = categories;
        this.activity = activity;
        this.checkingStatus = checkingStatus;
        this.telcoName = telcoName;
        this.statusId = statusId;
        this.bundles = bundles;
    }

    @Override
    public final int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView label = new TextView(parent.getContext());
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        label.setPadding(padding, padding, padding, padding);
        return new RecyclerView.ViewHolder(label) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BundleCategory category = categories.get(position);
        ((TextView) holder.itemView).setText(category.categoryName);
        holder.itemView.setOnClickListener(view -> activity.showBundlesForCategory(category.categoryId));
    }
}
