/*
 * Click handler that opens a report dialog for its owning activity, ignoring clicks within 500 ms
 * of the last accepted one, as timed on the activity. It first copies the selected item's id and
 * name from a tagged view. It then builds the dialog from either an existing entry or the
 * activity's current fields, and shows it with setDismissible(false).
 */
package o;

import android.os.SystemClock;
import android.view.View;

public final class ReportClickListener implements View.OnClickListener {
    private ReportActivity owner;

    public ReportClickListener(ReportActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onClick(View view) {
        // Ignore clicks that come within 500 ms of the previous one
        if (SystemClock.elapsedRealtime() - this.owner.lastEventTime >= 500) {
            this.owner.lastEventTime = SystemClock.elapsedRealtime();
            // The tag holds the item id as text; when it is absent, the previous id and name stay
            // in place.
            if (this.owner.selectedItemView.getTag(2131363275) != null) {
                this.owner.selectedItemId = Long.parseLong(this.owner.selectedItemView.getTag(2131363275).toString());
                this.owner.selectedItemName = this.owner.selectedItemView.getText().toString();
            }
            ReportDialog dialog;
            // An existing entry supplies the item and its own id, and the title and note are read
            // from the views; a new report uses the stored fields and passes a null id.
            if (this.owner.existingEntry != null) {
                dialog = new ReportDialog(this.owner, this.owner.titleView.getText().toString(), this.owner.existingEntry.itemName, this.owner.existingEntry.itemId, this.owner.startValue, this.owner.endValue, this.owner.noteView.getText().toString(), this.owner.selection, this.owner.values, this.owner.actionListener, this.owner.existingEntry.id);
            } else {
                dialog = new ReportDialog(this.owner, this.owner.title, this.owner.selectedItemName, String.valueOf(this.owner.selectedItemId), this.owner.startValue, this.owner.endValue, this.owner.note, this.owner.selection, this.owner.values, this.owner.actionListener, (String) null);
            }
            dialog.setDismissible(false);
            dialog.showDialog(this.owner.getSupportFragmentManager(), dialog.getTag());
        }
    }
}
