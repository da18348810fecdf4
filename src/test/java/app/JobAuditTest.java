package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Arrays;
import java.util.Calendar;

import o.VideoLinks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs of the app package that had no test: the parts that run before any hidden lookup. */
@RunWith(RobolectricTestRunner.class)
public class JobAuditTest {

    /**
     * Job 10: the dormant account's issue-date picker opens at the screen's date; the pick goes to
     * the request as dd-MMM-yy in English and shows as dd/MM/yy.
     */
    @Test
    public void dormantIssueDatePickIsKeptInBothForms() {
        CnicInputActivity screen = Robolectric.buildActivity(CnicInputActivity.class).get();
        screen.setTheme(pk.ixrorix.com.R.style.AppTheme);
        screen.calendar = Calendar.getInstance();
        screen.dateText = new TextInputEditText(screen);
        screen.dateSetListener = new IssuanceDateListener(screen);

        new DateClickListener(screen).onClick(screen.dateText);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(2031, 4, 9);
        dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE);

        assertEquals("09-May-31", screen.issuanceDate);
        assertEquals("09/05/31", screen.dateText.getText().toString());
        assertTrue(screen.dateSelected);
    }

    /**
     * Job 58: a row with a title is a section heading, spaced out letter by letter; a row without
     * one is a video row. (The video row's layout, video_item, does not yet hold the player view
     * and title that VideoViewHolder looks up, so its binding is not tested here.)
     */
    @Test
    public void videoListShowsTitledRowsAsSpacedHeadings() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoLinks heading = new VideoLinks();
        heading.title = "FAQ";
        VideoListAdapter adapter = new VideoListAdapter(Arrays.asList(heading, new VideoLinks()), null);
        assertEquals(1, adapter.getItemViewType(1));

        RecyclerView.ViewHolder title = adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
        adapter.onBindViewHolder(title, 0);
        assertEquals(" F A Q ", ((VideoListAdapter.TitleViewHolder) title).titleText.getText().toString());
    }
}
