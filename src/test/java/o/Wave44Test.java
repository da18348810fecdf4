package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The session list screen's answer: no list shows the empty-state image, a list fills the rows. */
@RunWith(RobolectricTestRunner.class)
public class Wave44Test {

    @Test
    public void sessionListAnswerShowsEmptyImageOrRows() {
        FirebaseSessionsDependenciesgetRegisteredSubscribers1 screen =
                Robolectric.buildActivity(FirebaseSessionsDependenciesgetRegisteredSubscribers1.class).get();
        screen.emptyStateImage = new ImageView(screen);
        screen.emptyStateImage.setVisibility(View.GONE);
        RecyclerView list = new RecyclerView(screen);

        new SessionListCallback(screen, screen, list, screen).onSuccess(null, "");
        assertEquals(View.VISIBLE, screen.emptyStateImage.getVisibility());
        assertNull(list.getAdapter());

        new SessionListCallback(screen, screen, list, screen).onSuccess(Arrays.asList("first", "second"), "");
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
