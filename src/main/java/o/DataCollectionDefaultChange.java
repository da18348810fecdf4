package o;

import app.NullChecks;

import android.view.View;

/**
 * Stores a model store owner as a tag on a view under a fixed id, after checking that the view is
 * not null.
 */
public final class DataCollectionDefaultChange {
    public static final void setViewModelStoreOwner(View view, ModelStoreOwner owner) {
        NullChecks.checkNotNull(view, "");
        view.setTag(com.drateria.sdk.fourf.R.id.view_tree_view_model_store_owner, owner);
    }
}
