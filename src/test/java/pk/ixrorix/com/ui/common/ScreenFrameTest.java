package pk.ixrorix.com.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;

/** The progress and notification helpers that every screen shares. */
@RunWith(RobolectricTestRunner.class)
public class ScreenFrameTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager manager =
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    @Test
    public void theProgressHudShowsOnALiveScreenUntilDismissed() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

        BaseActivity.showProgressDialog(screen);
        Dialog hud = ShadowDialog.getLatestDialog();
        assertTrue(hud.isShowing());
        assertFalse(shadowOf(hud).isCancelable());
        ArrayList<View> label = new ArrayList<>();
        hud.getWindow().getDecorView().findViewsWithText(label, "Processing...", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, label.size());
        BaseActivity.dismissProgressDialog();
        assertFalse(hud.isShowing());

        screen.finish();
        BaseActivity.showProgressDialog(screen);
        assertSame(hud, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aPlainNotificationStaysAfterTapAndAFileNotificationReplacesIt() throws Exception {
        BaseActivity.showNotification(context, "Transfer", "Rs. 500 sent");

        assertNotNull(manager.getNotificationChannel("10001"));
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("10001").getImportance());
        Notification plain = shadowOf(manager).getNotification(0);
        assertEquals("Transfer", plain.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Rs. 500 sent", plain.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("10001", plain.getChannelId());
        assertEquals(0xfff37927, plain.color);
        assertEquals(0, plain.flags & Notification.FLAG_AUTO_CANCEL);

        File downloads = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        File statement = new File(downloads, "statement.pdf");
        statement.createNewFile();
        BaseActivity.showFileNotification(context, "Tap to open", "File has been downloaded successfully", statement, "pdf");

        assertEquals(1, shadowOf(manager).size());
        Notification file = shadowOf(manager).getNotification(0);
        assertEquals("Tap to open", file.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(Notification.FLAG_AUTO_CANCEL, file.flags & Notification.FLAG_AUTO_CANCEL);
        Intent open = shadowOf(file.contentIntent).getSavedIntent();
        assertEquals("application/pdf", open.getType());
        assertEquals("content", open.getData().getScheme());
        assertEquals("pk.ixrorix.com", open.getData().getAuthority());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
