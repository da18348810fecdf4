package app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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

    /** A recycled video row keeps one player listener: the one for the row it is bound to now. */
    @Test
    public void videoListRebindKeepsOnlyTheCurrentRowsListener() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoLinks first = new VideoLinks();
        first.link = "first";
        VideoLinks second = new VideoLinks();
        second.link = "second";
        VideoListAdapter adapter = new VideoListAdapter(Arrays.asList(first, second), activity);
        VideoListAdapter.VideoViewHolder holder = (VideoListAdapter.VideoViewHolder) adapter.onCreateViewHolder(new FrameLayout(activity), 1);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);

        List<String> loaded = new ArrayList<>();
        WebPlayer recorder = new WebPlayer() {
            @Override
            public void loadVideo(String videoId, float startSeconds) {
                loaded.add(videoId);
            }
        };
        for (PlayerListener listener : holder.playerView.legacyTubePlayerView.youTubePlayer.listeners) {
            if (listener instanceof VideoPlayerListener) {
                listener.onReady(recorder);
            }
        }
        assertEquals(Arrays.asList("second"), loaded);
    }

    /** Reading the share history keeps records that stay under its limit. */
    @Test
    public void chooserHistoryReadKeepsItsRecords() {
        ActivityChooserModel model = new ActivityChooserModel();
        model.historicalRecords.add(new ActivityChooserModel.HistoricalRecord("pk.ixrorix.com/.A", 1L, 1f));
        model.historicalRecords.add(new ActivityChooserModel.HistoricalRecord("pk.ixrorix.com/.B", 2L, 1f));
        assertEquals(2, model.getHistoricalRecordCount());
    }
}
