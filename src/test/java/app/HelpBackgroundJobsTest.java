package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import o.VideoLinks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Help, support and background jobs (57-66) of the app package: the parts that run without a hidden lookup. */
@RunWith(RobolectricTestRunner.class)
public class HelpBackgroundJobsTest {

    /**
     * Job 58: a row with a title is a section heading, spaced out letter by letter; a row without
     * one is a video row.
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

    /**
     * Job 59: menu 1300 opens the helpline screen (its onCreate then stops at BaseActivity's first
     * hidden lookup).
     */
    @Test
    public void helplineMenuOpensTheDialScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MenuNavigator.handleMenuClick(1300, activity, "Helpline");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(DialActivity.class.getName(), opened.getComponent().getClassName());
    }
}
