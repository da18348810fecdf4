/*
 * A base bottom-sheet dialog fragment. It opens a contact-picker activity behind a READ_CONTACTS
 * permission check, hides the soft keyboard when a view with id parent is tapped, and pins the
 * sheet to the bottom of the window when its dialog is shown. It also clears the idle state and
 * restarts or stops a BaseActivity host's idle timer as the fragment is created, paused and
 * resumed. pickContact stores the category id in a field that launchContactPicker reads later, so
 * after a permission round trip the picker still gets the id from the latest call.
 */
package o;

import android.view.Gravity;
import android.view.ViewGroup;
import app.MainApplication;
import androidx.fragment.app.Fragment;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

public class BaseBottomSheetFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements EasyPermissions.getDrawableState {
    /**
     * Request code that tags the contact picker's result in startActivityForResult.
     */
    private static final int CONTACT_PICKER_REQUEST = 5;
    private int categoryId;

    public final void pickContact(int i) {
        categoryId = i;
        // When the permission is already held, the picker opens at once. Otherwise a request is
        // built for this fragment, and the picker waits for the permission callback.
        if (EasyPermissions.setSplashScreenMessageColor(getContext(), "android.permission.READ_CONTACTS")) {
            launchContactPicker();
            return;
        }
        String[] strArr = new String[]{"android.permission.READ_CONTACTS"};
        EasyPermissions.getDrawableState(
                new PermissionRequest.setSplashScreenMessageColor(this, strArr).dispatchDisplayHint());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The tap-to-hide listener is attached only when the layout contains a view with id
        // parent.
        View ordinal = view.findViewById(com.drateria.sdk.fourf.ui.R.id.parent);
        if (ordinal != null) {
            ordinal.setOnClickListener(new HideKeyboardClickListener(view));
        }
    }

    static void hideKeyboard(View view) {
        // Any exception is swallowed, for example a null input method service cast and
        // dereferenced.
        try {
            ((InputMethodManager) view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            // best effort only
        }
    }

    private void launchContactPicker() {
        Intent intent = new Intent(getContext(), ContactsActivity.class);
        intent.putExtra("category_name", "Select Contact");
        intent.putExtra("category_id", categoryId);
        startActivityForResult(intent, CONTACT_PICKER_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // Hands the result to EasyPermissions with this fragment as the receiver, so it calls back
        // into the two overridden methods below.
        EasyPermissions.setSplashScreenMessageColor(i, strArr, iArr, this);
    }

    @Override
    public final void dispatchDisplayHint(int i, List<String> list) {
        // This callback takes a request code and opens the picker with the categoryId saved by
        // pickContact.
        launchContactPicker();
    }

    @Override
    public final void setSplashScreenMessageColor(List<String> list) {
        // An app-settings dialog is built and started for a result only when this check on the
        // host activity returns true.
        if (ActivityPermissions.forActivity(getActivity()).dispatchDisplayHint(list)) {
            AppSettingsDialog manufacturer = new AppSettingsDialog.cancel(this).dispatchDisplayHint();
            manufacturer.startForResult(ProtoEnum.createShowIntent(manufacturer.dispatchDisplayHint, manufacturer));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Host calls are made only for a BaseActivity activity; other hosts skip
        // them.
        if (getActivity() instanceof BaseActivity) {
            // Stops any running timer, clears the application's idle flag, then has the host start
            // a fresh timer.
            BaseActivity.stopIdleTimer();
            MainApplication.setIdle(false);
            BaseActivity.stopIdleTimer();
            ((BaseActivity) getActivity()).startIdleTimer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() instanceof BaseActivity) {
            // The host's timer stays stopped while the sheet is paused, and onResume starts it
            // again.
            BaseActivity.stopIdleTimer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).startIdleTimer();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // Pinning runs from the show listener so that it acts on the sheet view found in the shown
        // dialog's window.
        onCreateDialog.setOnShowListener(new PinToBottomShowListener(onCreateDialog));
        return onCreateDialog;
    }

    static void pinToBottom(Dialog dialog) {
        View view = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        // Replaces the sheet's layout params with full width and wrap-content height. It then sets
        // bottom gravity and removes the coordinator behavior, so these params no longer carry a
        // bottom-sheet drag behavior.
        view.setLayoutParams(new androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ((androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) view.getLayoutParams()).gravity = Gravity.BOTTOM;
        ((androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) view.getLayoutParams()).setBehavior(null);
    }
}
