/*
 * Shows a message dialog in one of two forms. Builder.create makes the dialog, inflates
 * viewLayoutResId when no view was given, and passes on the view and cancelable flag. onCreate
 * then shows that view alone, or else builds a padded vertical layout from the controller's title,
 * message and optional button. setTitle copies the title into the controller. onCreate runs once,
 * on the first show, so the controller's fields must be set before then. Later changes reach the
 * views only through the button and message views that the controller keeps.
 */
package shared;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The app's alert dialog: either a custom view (Builder params) or a title, a message and one
 * button set through the {@link DialogController}.
 */
public class AppAlertDialog extends Dialog {
    public final DialogController controller;
    View view;

    AppAlertDialog(Context context) {
        super(context);
        controller = new DialogController(this);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // The controller's copy is what onCreate reads to add a title row; super alone only sets
        // the window title.
        controller.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A custom view takes precedence, so the controller's title, message and button are not
        // shown for it.
        if (view != null) {
            setContentView(view);
            return;
        }
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels: at density 2.0 this is 32 px on each side.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        if (controller.title != null) {
            TextView titleView = new TextView(getContext());
            titleView.setText(controller.title);
            content.addView(titleView);
        }
        controller.messageView = new TextView(getContext());
        controller.messageView.setText(controller.message);
        content.addView(controller.messageView);
        // A button appears only after setButton gave it text; with null text the dialog has none.
        if (controller.buttonText != null) {
            controller.button = new Button(getContext());
            controller.button.setText(controller.buttonText);
            // The listener runs before dismiss, and the dialog closes even when no listener was
            // set.
            controller.button.setOnClickListener(v -> {
                if (controller.buttonListener != null) {
                    controller.buttonListener.onClick(this, controller.buttonWhich);
                }
                dismiss();
            });
            content.addView(controller.button);
        }
        setContentView(content);
    }

    public static class Builder {
        public final Params params = new Params();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public AppAlertDialog create() {
            AppAlertDialog dialog = new AppAlertDialog(context);
            // The layout id is used only without a ready view; 0 means no layout.
            if (params.view == null && params.viewLayoutResId != 0) {
                params.view = View.inflate(context, params.viewLayoutResId, null);
            }
            dialog.view = params.view;
            dialog.setCancelable(params.cancelable);
            return dialog;
        }
    }

    /** What the builder hands to the dialog. viewSpacingSpecified leaves the view's own padding. */
    public static class Params {
        public View view;
        public int viewLayoutResId;
        public boolean viewSpacingSpecified;
        public boolean cancelable = true;
    }
}
