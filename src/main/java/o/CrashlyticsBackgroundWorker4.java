/*
 * Builds a framework PlaybackState from plain values and reads back its extras, taking and
 * returning the state as Object.
 */
package o;

import android.media.session.PlaybackState;
import android.os.Bundle;

import java.util.Iterator;
import java.util.List;

public class CrashlyticsBackgroundWorker4 {
   public static Object createPlaybackState(int state, long position, long bufferedPosition, float speed, long actions, CharSequence errorMessage, long updateTime, List<Object> customActions, long activeQueueItemId, Bundle extras) {
      PlaybackState.Builder builder = new PlaybackState.Builder();
      // updateTime is the reference time from which the playback position is taken to advance at
      // the given speed.
      builder.setState(state, position, speed, updateTime);
      builder.setBufferedPosition(bufferedPosition);
      builder.setActions(actions);
      builder.setErrorMessage(errorMessage);
      // Each list element must be a PlaybackState.CustomAction, or the cast throws
      // ClassCastException; an empty list adds no custom actions.
      Iterator<Object> iterator = customActions.iterator();

      while(iterator.hasNext()) {
         builder.addCustomAction((PlaybackState.CustomAction)iterator.next());
      }

      builder.setActiveQueueItemId(activeQueueItemId);
      // Extras are set last and returned as they are by getExtras2.
      builder.setExtras(extras);
      return builder.build();
   }

   public static Bundle getExtras2(Object playbackState) {
      return ((PlaybackState)playbackState).getExtras();
   }
}
