/*
 * Builds a dialog whose content is one view. Callers fill Builder.params and call create(), which
 * takes params.customView or else inflates customViewResId, and applies cancelable; onCreate then
 * installs that view as the content.
 */
package o;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * A dialog that shows one custom view (the loan confirmation).
 */
public class PopupDialog extends Dialog {
    View view;

    PopupDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (view != null) {
            setContentView(view);
        }
    }

    public static class Builder {
        public final Params params = new Params();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public PopupDialog create() {
            PopupDialog dialog = new PopupDialog(context);
            // A set customView wins over the layout id. The inflated view is stored back into
            // params, so a later create() on the same builder reuses it instead of inflating
            // again.
            if (params.customView == null && params.customViewResId != 0) {
                params.customView = View.inflate(context, params.customViewResId, null);
            }
            dialog.view = params.customView;
            dialog.setCancelable(params.cancelable);
            return dialog;
        }
    }

    /** The view or its layout; customViewSpacing leaves the view's own spacing. */
    public static class Params {
        public View customView;
        public int customViewResId;
        public boolean customViewSpacing;
        public boolean cancelable = true;
    }
}
