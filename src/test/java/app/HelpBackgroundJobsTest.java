package app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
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
     * A row with a title is a section heading, spaced out letter by letter; a row without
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
}
