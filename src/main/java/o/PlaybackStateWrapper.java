/*
 * Builds and reads android.media.session.PlaybackState and PlaybackState.CustomAction values
 * through static methods typed as Object, so callers can hold these framework objects without
 * naming their classes. Each reader casts its argument back to the framework type, so passing any
 * other object throws ClassCastException.
 */
package o;

import android.media.session.PlaybackState;
import android.os.Bundle;

import java.util.List;

public class PlaybackStateWrapper {

    /**
     * Creates and reads custom actions; the objects createCustomAction returns are the kind create
     * expects in its customActions list.
     */
    public static final class CustomAction {
        public static Object createCustomAction(String action, CharSequence name, int icon, Bundle extras) {
            PlaybackState.CustomAction.Builder bob = new PlaybackState.CustomAction.Builder(action, name, icon);
            bob.setExtras(extras);
            return bob.build();
        }

        public static String getAction(Object customAction) {
            return ((PlaybackState.CustomAction) customAction).getAction();
        }

        public static CharSequence getName(Object customAction) {
            return ((PlaybackState.CustomAction) customAction).getName();
        }

        public static int getIcon(Object customAction) {
            return ((PlaybackState.CustomAction) customAction).getIcon();
        }

        public static Bundle getExtras(Object customAction) {
            return ((PlaybackState.CustomAction) customAction).getExtras();
        }
    }

    /**
     * Builds a PlaybackState from the given fields; updateTime goes to setState alongside position
     * and speed as the last position update time. customActions must be non-null and hold only
     * PlaybackState.CustomAction objects, such as those from createCustomAction, or the loop
     * throws.
     */
    public static Object create(int state, long position, long bufferedPosition, float speed, long capabilities, CharSequence errorMessage, long updateTime, List<Object> customActions, long activeItemId) {
        PlaybackState.Builder bob = new PlaybackState.Builder();
        bob.setState(state, position, speed, updateTime);
        bob.setBufferedPosition(bufferedPosition);
        bob.setActions(capabilities);
        bob.setErrorMessage(errorMessage);
        for (Object wrapped : customActions) {
            bob.addCustomAction((PlaybackState.CustomAction) wrapped);
        }
        bob.setActiveQueueItemId(activeItemId);
        return bob.build();
    }

    public static int getState(Object playbackState) {
        return ((PlaybackState) playbackState).getState();
    }

    public static long getPosition(Object playbackState) {
        return ((PlaybackState) playbackState).getPosition();
    }

    public static long getBufferedPosition(Object playbackState) {
        return ((PlaybackState) playbackState).getBufferedPosition();
    }

    public static float getPlaybackSpeed(Object playbackState) {
        return ((PlaybackState) playbackState).getPlaybackSpeed();
    }

    public static long getActions(Object playbackState) {
        return ((PlaybackState) playbackState).getActions();
    }

    public static CharSequence getErrorMessage(Object playbackState) {
        return ((PlaybackState) playbackState).getErrorMessage();
    }

    public static long getLastPositionUpdateTime(Object playbackState) {
        return ((PlaybackState) playbackState).getLastPositionUpdateTime();
    }

    /**
     * Returns the framework's list retyped to List<Object> through an unchecked double cast; its
     * elements are PlaybackState.CustomAction objects.
     */
    public static List<Object> getCustomActions(Object playbackState) {
        return (List) (List) ((PlaybackState) playbackState).getCustomActions();
    }

    public static long getActiveQueueItemId(Object playbackState) {
        return ((PlaybackState) playbackState).getActiveQueueItemId();
    }
}
