/*
 * Dismisses the form's open popup whenever focus changes on a watched view.
 */
package o;

import android.view.View;

public final class PopupDismissFocusListener implements View.OnFocusChangeListener {
    private FormScreen target;

    public PopupDismissFocusListener(FormScreen form) {
        this.target = form;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        FormScreen form = this.target;
        DeferredActions.Action popup = form.openPopup;
        if (popup != null) {
            popup.dismiss();
            // Clearing the reference stops the next focus change from dismissing the same popup
            // again.
            form.openPopup = null;
        }
    }
}
