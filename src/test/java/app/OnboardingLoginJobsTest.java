package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Onboarding, login and credentials jobs (2-14): the intro video's player controls. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingLoginJobsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final LegacyYouTubePlayerView player = new LegacyYouTubePlayerView(activity);
    private final YouTubePlayerControls controls = (YouTubePlayerControls) player.getPlayerUiController();

    /** Job 2: buffering shows the spinner over the video, playing hides it again. */
    @Test
    public void controlsFollowThePlayerState() {
        ProgressBar spinner = player.findViewById(2131363020);
        controls.onStateChange(player.youTubePlayer, PlayerEnums.State.BUFFERING);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        controls.onStateChange(player.youTubePlayer, PlayerEnums.State.PLAYING);
        assertEquals(View.GONE, spinner.getVisibility());
    }

    /** Job 2: the YouTube button opens the loaded video on YouTube at the seek bar's position. */
    @Test
    public void youTubeButtonOpensTheVideoWhereItStands() {
        player.youTubePlayer.loadVideo("intro", 0f);
        ((PlayerSeekBar) player.findViewById(2131363763)).seekBar.setProgress(42);
        player.findViewById(2131363762).performClick();
        assertEquals("http://www.youtube.com/watch?v=intro#t=42",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
