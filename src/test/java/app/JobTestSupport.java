package app;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import o.ApiResponse;
import o.ResponseMeta;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Helpers that several job test classes of this package share. */
final class JobTestSupport {

    /** The server's answer as the network call hands it on: code 10000 with the data. */
    static ApiResponse reply(Object data) {
        ApiResponse response = new ApiResponse();
        response.meta = new ResponseMeta();
        response.meta.code = 10000;
        response.meta.message = "Success";
        response.data = data;
        return response;
    }

    /** The sheet, added to a created screen: its view, built only once the screen starts, is not made. */
    static <F extends Fragment> F attached(F sheet) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).create().get();
        host.getSupportFragmentManager().beginTransaction().add(sheet, "sheet").commitNow();
        return sheet;
    }

    static String text(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private JobTestSupport() {
    }
}
