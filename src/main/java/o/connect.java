/*
 * Builds an AlertDialog subclass from settings that callers write into the Params object of a
 * Builder. create reads those settings at the moment it is called and applies each one that is
 * set, in a fixed order: title, message, buttons, content view, cancel behaviour and key listener.
 * The one exception is itemClickListener, which the list's tap handler reads from params at each
 * tap.
 */
package o;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's alert dialog. Its builder {@link Builder} holds the settings in the public
 * fields of {@code params}, which callers fill in before {@code create()} creates the dialog.
 */
public class connect extends AlertDialog {

    /**
     * Package-private, so code outside the package gets dialogs only through Builder.create.
     */
    connect(Context context) {
        super(context);
    }

    public static class Builder {
        /**
         * The reference is final, but its fields are public and mutable. Each create call makes a
         * new dialog from their current values.
         */
        public final Params params;

        public Builder(Context context) {
            params = new Params(context);
        }

        /** Creates the dialog from the settings. */
        public connect create() {
            final connect dialog = new connect(params.context);
            // A custom title view wins over title and icon; when it is set, those two are ignored
            // even if filled in.
            if (params.customTitleView != null) {
                dialog.setCustomTitle(params.customTitleView);
            } else {
                if (params.title != null) {
                    dialog.setTitle(params.title);
                }
                if (params.icon != null) {
                    dialog.setIcon(params.icon);
                }
            }
            if (params.message != null) {
                dialog.setMessage(params.message);
            }
            // A button is added only when it has text; a listener without text adds nothing.
            if (params.positiveButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveButtonText, params.positiveButtonListener);
            }
            if (params.negativeButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.negativeButtonText, params.negativeButtonListener);
            }
            // Content order: an explicit view first, then the layout resource inflated with no
            // parent, then a list built from the adapter. Only the first one present is used.
            View view = params.view;
            if (view == null && params.viewLayoutResId != 0) {
                view = View.inflate(params.context, params.viewLayoutResId, null);
            }
            if (view == null && params.adapter != null) {
                // A list of items: a tap hands its position to the click listener and closes the
                // dialog.
                ListView list = new ListView(params.context);
                list.setAdapter(params.adapter);
                list.setOnItemClickListener((parent, item, position, id) -> {
                    if (params.itemClickListener != null) {
                        // The dialog passed is the same object that create returns, so the
                        // listener can compare it with the one it holds.
                        params.itemClickListener.onClick(dialog, position);
                    }
                    // Dismissed after the listener runs, and also when no listener is set.
                    dialog.dismiss();
                });
                view = list;
            }
            if (view != null) {
                dialog.setView(view);
            }
            dialog.setCancelable(params.cancelable);
            // Touch-outside cancelling is turned on only for a cancelable dialog; a non-cancelable
            // one gets no touch-outside setting here.
            if (params.cancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }
            // Set even when null, in which case the dialog has no key listener.
            dialog.setOnKeyListener(params.onKeyListener);
            return dialog;
        }
    }

    /** The builder's settings. viewSpacingSpecified leaves the custom view's own spacing. */
    public static class Params {
        public final Context context;
        public CharSequence title;
        public Drawable icon;
        public View customTitleView;
        public CharSequence message;
        public CharSequence positiveButtonText;
        public DialogInterface.OnClickListener positiveButtonListener;
        public CharSequence negativeButtonText;
        public DialogInterface.OnClickListener negativeButtonListener;
        /**
         * Defaults to true, so a new builder makes a dialog that can be cancelled by touching
         * outside it.
         */
        public boolean cancelable = true;
        public DialogInterface.OnKeyListener onKeyListener;
        public ListAdapter adapter;
        public DialogInterface.OnClickListener itemClickListener;
        public View view;
        /**
         * 0 means no layout; it is read only when view is null.
         */
        public int viewLayoutResId;
        public boolean viewSpacingSpecified;

        Params(Context context) {
            this.context = context;
        }
    }
}
