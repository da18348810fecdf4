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

    connect(Context context) {
        super(context);
    }

    public static class Builder {
        public final Params params;

        public Builder(Context context) {
            params = new Params(context);
        }

        /** Creates the dialog from the settings. */
        public connect create() {
            final connect dialog = new connect(params.cancel);
            if (params.setIconSize != null) {
                dialog.setCustomTitle(params.setIconSize);
            } else {
                if (params.LatLngBounds != null) {
                    dialog.setTitle(params.LatLngBounds);
                }
                if (params.checkTaskCompleted != null) {
                    dialog.setIcon(params.checkTaskCompleted);
                }
            }
            if (params.CrashlyticsBackgroundWorker4 != null) {
                dialog.setMessage(params.CrashlyticsBackgroundWorker4);
            }
            if (params.googleAnalyticsParameters != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.googleAnalyticsParameters, params.setAdapter);
            }
            if (params.loadFinalizedReports != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.loadFinalizedReports, params.setChipIconTintResource);
            }
            View view = params.createInstanceIdFrom;
            if (view == null && params.setObjectValues != 0) {
                view = View.inflate(params.cancel, params.setObjectValues, null);
            }
            if (view == null && params.getDrawableState != null) {
                // A list of items: a tap hands its position to the click listener and closes the
                // dialog.
                ListView list = new ListView(params.cancel);
                list.setAdapter(params.getDrawableState);
                list.setOnItemClickListener((parent, item, position, id) -> {
                    if (params.printStackTrace != null) {
                        params.printStackTrace.onClick(dialog, position);
                    }
                    dialog.dismiss();
                });
                view = list;
            }
            if (view != null) {
                dialog.setView(view);
            }
            dialog.setCancelable(params.setSplashScreenMessageColor);
            if (params.setSplashScreenMessageColor) {
                dialog.setCanceledOnTouchOutside(true);
            }
            dialog.setOnKeyListener(params.installLinuxPRNGSecureRandom);
            return dialog;
        }
    }

    /** The builder's settings. LicensingManager1 leaves the custom view's own spacing. */
    public static class Params {
        public final Context cancel;
        public CharSequence LatLngBounds;
        public Drawable checkTaskCompleted;
        public View setIconSize;
        public CharSequence CrashlyticsBackgroundWorker4;
        public CharSequence googleAnalyticsParameters;
        public DialogInterface.OnClickListener setAdapter;
        public CharSequence loadFinalizedReports;
        public DialogInterface.OnClickListener setChipIconTintResource;
        public boolean setSplashScreenMessageColor = true;
        public DialogInterface.OnKeyListener installLinuxPRNGSecureRandom;
        public ListAdapter getDrawableState;
        public DialogInterface.OnClickListener printStackTrace;
        public View createInstanceIdFrom;
        public int setObjectValues;
        public boolean LicensingManager1;

        Params(Context context) {
            cancel = context;
        }
    }
}
