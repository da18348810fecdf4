package o;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * The end icon of SignupFormFragment's number field: opens the contact picker, whose number the
 * fragment's onActivityResult puts in the field (request code 5), as InputFormFragment.pickContact
 * does. Without READ_CONTACTS it asks for it, and the next tap picks.
 */
final class SignupContactClickListener implements View.OnClickListener {
    private final SignupFormFragment fragment;

    SignupContactClickListener(SignupFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.READ_CONTACTS")
                != PackageManager.PERMISSION_GRANTED) {
            fragment.requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, 5);
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), ContactsActivity.class);
        intent.putExtra("category_name", "Select Contact");
        intent.putExtra("category_id", 108);
        fragment.startActivityForResult(intent, 5);
    }
}
