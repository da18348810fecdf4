package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import pk.ixrorix.com.R;

/** The contact pick of the bottom-sheet fragment: permission first, then the contacts screen. */
@RunWith(RobolectricTestRunner.class)
public class Wave16Test {

    /** Without READ_CONTACTS the pick asks for it; once granted, the contacts screen opens for the category. */
    @Test
    public void contactPickAsksFirstThenOpensContacts() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        withAuthToken picker = new withAuthToken();
        picker.setShowsDialog(false);
        activity.getSupportFragmentManager().beginTransaction().add(picker, "picker").commitNow();
        ShadowActivity shadow = shadowOf(activity);

        picker.pickContact(7);
        Intent asked = shadow.getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked.getAction());
        assertEquals("android.permission.READ_CONTACTS",
                asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")[0]);

        picker.onRequestPermissionsResult(removeOnTrimMemoryListener.DEFAULT_REQUEST_CODE,
                new String[]{"android.permission.READ_CONTACTS"}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent opened = shadow.getNextStartedActivity();
        assertEquals(ContactsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(7, opened.getIntExtra("category_id", -1));
    }
}
