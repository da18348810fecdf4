/*
 * A media session callback that sends media button intents and transport callbacks to the owning
 * PlaybackService's player, where each one toggles playback.
 */
package app;

import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;

final class MediaButtonCallback extends MediaSessionCompat.Callback {
    private final PlaybackService service;

    MediaButtonCallback(PlaybackService service) {
        super();
        this.service = service;
    }

    @Override
    public final boolean onMediaButtonEvent(Intent intent) {
        // Playback toggles only on key-down of play or pause. A missing key event, any other
        // keycode and key-up events are all ignored.
        KeyEvent keyEvent = (KeyEvent) intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
        // 127 = KEYCODE_MEDIA_PAUSE, 126 = KEYCODE_MEDIA_PLAY
        if (!(keyEvent == null || (keyEvent.getKeyCode() != 127 && keyEvent.getKeyCode() != 126)) && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            this.service.player.togglePlayback();
        }
        // The method returns true even when nothing toggled, so every media button intent is
        // reported as handled.
        return true;
    }

    @Override
    public final void dispatchDisplayHint() {
        this.service.player.togglePlayback();
    }

    @Override
    public final void getObbDir() {
        this.service.player.togglePlayback();
    }

    @Override
    public final void checkTaskCompleted() {
        // The isPlaying guard means this callback can only pause. When playback is already
        // stopped, it does nothing.
        if (this.service.player.isPlaying()) {
            this.service.player.togglePlayback();
        }
    }
}
