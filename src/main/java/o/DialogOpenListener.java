/*
 * Click handler for an adapter row that opens an ItemDialog the user cannot dismiss, using the
 * fragment manager of the activity that hosts the row.
 */
package o;

import pk.ixrorix.com.ui.common.BaseActivity;
import android.content.Context;
import android.view.View;

public final class DialogOpenListener implements View.OnClickListener {
    private ItemAdapter.ViewHolder holder;
    private ItemAdapter parentClass;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The row view's context is cast to BaseActivity, so the row must be shown inside such an
        // activity or the cast throws ClassCastException.
        Context context = this.holder.rootView.getContext();
        ItemDialog dialog = new ItemDialog();
        dialog.setCloseable(false);
        dialog.display(((BaseActivity) context).getSupportFragmentManager(), dialog.getTag());
    }

    public DialogOpenListener(ItemAdapter adapter, ItemAdapter.ViewHolder viewHolder) {
        this.parentClass = adapter;
        this.holder = viewHolder;
    }
}
