package o;

import android.view.View;

/**
 * Main layout of a transfer form: a tap on it is handled like a click on the form, whose onClick
 * calls off the form's pending task or popup.
 */
public final class LayoutClickListener implements View.OnClickListener {
    private View.OnClickListener form;

    public LayoutClickListener(View.OnClickListener form) {
        this.form = form;
    }

    @Override
    public final void onClick(View view) {
        form.onClick(view);
    }
}
