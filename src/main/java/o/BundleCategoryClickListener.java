package o;

import android.view.View;

/**
 * A tap on a category button of the bundle screen: the tapped button becomes the highlighted one,
 * and the screen shows that category's bundles.
 */
final class BundleCategoryClickListener implements View.OnClickListener {
    private final ReceiverAdapter adapter;
    private final int position;
    private final BundleCategory category;

    BundleCategoryClickListener(ReceiverAdapter adapter, int position, BundleCategory category) {
        this.adapter = adapter;
        this.position = position;
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.selectedPosition = this.position;
        this.adapter.notifyDataSetChanged();
        ((RemoteSettingsclearCachedSettings1) this.adapter.context).showBundlesForCategory(this.category.categoryId);
    }
}
