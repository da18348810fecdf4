/*
 * Builder.create copies the Params view into a new dialog and applies the cancelable flag;
 * onCreate then installs that view, so a dialog given neither a view nor a layout stays without
 * content.
 */
package o;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * A dialog that shows one custom view (the loan receipt).
 */
public class AppDialog extends Dialog {
    View view;

    AppDialog(Context context) {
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

        public AppDialog create() {
            AppDialog dialog = new AppDialog(context);
            // A view that is already set wins over layoutResId, and a zero id is never inflated.
            if (params.view == null && params.layoutResId != 0) {
                params.view = View.inflate(context, params.layoutResId, null);
            }
            dialog.view = params.view;
            dialog.setCancelable(params.cancelable);
            return dialog;
        }
    }

    /** The view or its layout; viewSpacingSpecified leaves the view's own spacing. */
    public static class Params {
        public View view;
        public int layoutResId;
        public boolean viewSpacingSpecified;
        /**
         * Defaults to true, so built dialogs are cancelable unless the caller clears it.
         */
        public boolean cancelable = true;
    }
}
