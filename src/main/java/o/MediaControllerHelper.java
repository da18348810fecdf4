/*
 * Bridge to the platform MediaController API that passes controllers, tokens, callbacks and
 * transport controls around as plain Object and casts them back on each call. A caller builds a
 * controller from a session token with createController, wraps its own ControllerCallback with
 * wrapCallback, and registers the result with registerCallback2. The wrapper then relays each
 * platform event to the listener, turning playback info into plain ints. The same wrapper must
 * later be passed to unregisterCallback, and an argument of the wrong type fails with
 * ClassCastException.
 */
package o;

import android.app.PendingIntent;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.List;

public class MediaControllerHelper {
    /**
     * Listener contract with platform types erased to Object or int, so implementations need not
     * refer to MediaController classes.
     */
    public interface ControllerCallback {
        void onAudioInfoChanged(int playbackType, int audioStream, int volumeControl, int maxVolume, int currentVolume);

        void onExtrasChanged2(Bundle bundle);

        void onMetadataChanged(Object metadata);

        void onPlaybackStateChanged(Object state);

        void onQueueChanged(List<?> list);

        void onQueueTitleChanged(CharSequence charSequence);

        void onSessionDestroyed();

        void onSessionEvent2(String event, Bundle bundle);
    }

    /**
     * Adapts MediaController.Callback to a ControllerCallback, forwarding each event as is except
     * for the bundle and playback-info handling below.
     */
    static class CallbackWrapper<T extends ControllerCallback> extends MediaController.Callback {
        protected final T listener;

        public CallbackWrapper(T listener) {
            this.listener = listener;
        }

        @Override
        public void onSessionDestroyed() {
            this.listener.onSessionDestroyed();
        }

        @Override
        public void onSessionEvent(String event, Bundle bundle) {
            // Sets the bundle's class loader before handing it on, so the listener can read
            // parcelable extras from it; onExtrasChanged does the same.
            MediaSessionCompat.ensureClassLoader(bundle);
            this.listener.onSessionEvent2(event, bundle);
        }

        @Override
        public void onPlaybackStateChanged(PlaybackState playbackState) {
            this.listener.onPlaybackStateChanged(playbackState);
        }

        @Override
        public void onMetadataChanged(MediaMetadata mediaMetadata) {
            this.listener.onMetadataChanged(mediaMetadata);
        }

        @Override
        public void onQueueChanged(List<MediaSession.QueueItem> list) {
            this.listener.onQueueChanged(list);
        }

        @Override
        public void onQueueTitleChanged(CharSequence charSequence) {
            this.listener.onQueueTitleChanged(charSequence);
        }

        @Override
        public void onExtrasChanged(Bundle bundle) {
            MediaSessionCompat.ensureClassLoader(bundle);
            this.listener.onExtrasChanged2(bundle);
        }

        @Override
        public void onAudioInfoChanged(MediaController.PlaybackInfo playbackInfo) {
            // Flattens PlaybackInfo into five ints, with the stream type derived from its audio
            // attributes by PlaybackInfoHelper.
            this.listener.onAudioInfoChanged(playbackInfo.getPlaybackType(), PlaybackInfoHelper.getStreamType(playbackInfo), playbackInfo.getVolumeControl(), playbackInfo.getMaxVolume(), playbackInfo.getCurrentVolume());
        }
    }

    public static class PlaybackInfoHelper {
        public static int getStreamType(Object obj) {
            return mapUsageToStreamType(getAudioAttributes2(obj));
        }

        /**
         * obj must be a MediaController.PlaybackInfo; any other type throws ClassCastException.
         */
        public static AudioAttributes getAudioAttributes2(Object obj) {
            return ((MediaController.PlaybackInfo) obj).getAudioAttributes();
        }

        // Maps the attribute flags and usage to a stream type.
        private static int mapUsageToStreamType(AudioAttributes audioAttributes) {
            // Flag checks win over usage: flag bit 1 gives 7 and bit 4 gives 6, whatever the
            // usage.
            if ((audioAttributes.getFlags() & 1) == 1) {
                return 7;
            }
            if ((audioAttributes.getFlags() & 4) == 4) {
                return 6;
            }
            // Unlisted usages, including 0 and 1, fall to 3. For example usage 2 gives 0, while
            // usages 5 and 7 to 10 all give 5.
            switch (audioAttributes.getUsage()) {
                case 2:
                    return 0;
                case 3:
                    return 8;
                case 4:
                    return 4;
                case 5:
                case 7:
                case 8:
                case 9:
                case 10:
                    return 5;
                case 6:
                    return 2;
                case 13:
                    return 1;
                default:
                    return 3;
            }
        }
    }

    public static class TransportControlsHelper {
        /**
         * obj must be the object returned by getTransportControls, as for pause and stop.
         */
        public static void play(Object obj) {
            ((MediaController.TransportControls) obj).play();
        }

        public static void pause(Object obj) {
            ((MediaController.TransportControls) obj).pause();
        }

        public static void stop(Object obj) {
            ((MediaController.TransportControls) obj).stop();
        }
    }

    /**
     * obj must be a MediaSession.Token; the returned Object is the controller the other static
     * methods expect.
     */
    public static Object createController(Context context, Object obj) {
        return new MediaController(context, (MediaSession.Token) obj);
    }

    /**
     * Returns a MediaController.Callback typed as Object, to be handed to registerCallback2 and
     * later unregisterCallback.
     */
    public static Object wrapCallback(ControllerCallback callback) {
        return new CallbackWrapper<>(callback);
    }

    /**
     * Events reach the wrapped listener through the given Handler.
     */
    public static void registerCallback2(Object obj, Object obj2, Handler handler) {
        ((MediaController) obj).registerCallback((MediaController.Callback) obj2, handler);
    }

    /**
     * Needs the same wrapper instance that was registered, or the registered callback stays
     * active.
     */
    public static void unregisterCallback(Object obj, Object obj2) {
        ((MediaController) obj).unregisterCallback((MediaController.Callback) obj2);
    }

    public static Object getTransportControls(Object obj) {
        return ((MediaController) obj).getTransportControls();
    }

    public static Object getPlaybackState(Object obj) {
        return ((MediaController) obj).getPlaybackState();
    }

    public static Object getMetadata(Object obj) {
        return ((MediaController) obj).getMetadata();
    }

    public static PendingIntent getSessionActivity2(Object obj) {
        return ((MediaController) obj).getSessionActivity();
    }

    /**
     * Sends a custom command to the session; any result comes back through resultReceiver.
     */
    public static void sendCommand2(Object obj, String command, Bundle bundle, ResultReceiver resultReceiver) {
        ((MediaController) obj).sendCommand(command, bundle, resultReceiver);
    }
}
