/*
 * Presents a given Dialog through a fragment. wrap removes the dialog's own cancel and dismiss
 * listeners, then stores the dialog with an optional cancel listener. onCreateDialog hands that
 * dialog back, and onCancel forwards cancellation to the stored listener.
 */
package o;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

public class SupportErrorDialogFragment extends getSmallIcon {
   private Dialog dialog = null;
   private DialogInterface.OnCancelListener cancel = null;
   private Dialog alertDialog;

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      // Without a wrapped dialog, it calls the inherited cancel(false). It then builds one empty
      // AlertDialog from the fragment's context and caches it, so later calls reuse it.
      Dialog result = this.dialog;
      if (result == null) {
         this.cancel(false);
         if (this.alertDialog == null) {
            Context context = this.getContext();
            if (context == null) {
               throw new NullPointerException("null reference");
            }

            this.alertDialog = (new AlertDialog.Builder(context)).create();
         }

         result = this.alertDialog;
      }

      return result;
   }

   @Override
   public void cancel(getDeviceModel model, String tag) {
      super.cancel(model, tag);
   }

   @Override
   public void onCancel(DialogInterface dialogInterface) {
      DialogInterface.OnCancelListener listener = this.cancel;
      if (listener != null) {
         listener.onCancel(dialogInterface);
      }

   }

   public static SupportErrorDialogFragment wrap(Dialog dialog, DialogInterface.OnCancelListener listener) {
      SupportErrorDialogFragment fragment = new SupportErrorDialogFragment();
      if (dialog != null) {
         dialog.setOnCancelListener((DialogInterface.OnCancelListener)null);
         dialog.setOnDismissListener((DialogInterface.OnDismissListener)null);
         fragment.dialog = dialog;
         // A null listener leaves the field null, so onCancel then does nothing.
         if (listener != null) {
            fragment.cancel = listener;
         }

         return fragment;
      } else {
         throw new NullPointerException("Cannot display null dialog");
      }
   }
}
