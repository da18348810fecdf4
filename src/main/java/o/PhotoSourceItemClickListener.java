package o;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Collections;

/**
 * The choice of the profile photo source dialog. "Take Photo" (position 0) opens the camera through
 * the camera permission (request 7, see AccountDetailsActivity.onPermissionsGranted); "Choose from
 * Gallery" (position 1) picks an image under request code 1.
 */
public final class PhotoSourceItemClickListener implements AdapterView.OnItemClickListener {
    private final AccountDetailsActivity activity;
    private final connect dialog;

    public PhotoSourceItemClickListener(AccountDetailsActivity activity, connect dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AccountDetailsActivity.dismissDialog(this.dialog);
        if (position == 0) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                activity.onPermissionsGranted(7, Collections.singletonList(Manifest.permission.CAMERA));
            } else {
                ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.CAMERA}, 7);
            }
        } else if (position == 1) {
            activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
        }
    }
}
