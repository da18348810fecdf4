/*
 * Builds an android.media.VolumeProvider whose set-volume and adjust-volume requests go to a
 * VolumeCallback. create returns it typed as Object, and setCurrentVolume casts back, so it should
 * only receive objects made by create.
 */
package o;

import android.media.VolumeProvider;

class VolumeProviderFactory {

    public static Object create(
            int volumeControl, int maxVolume, int currentVolume, final VolumeCallback cb) {
        return new VolumeProvider(volumeControl, maxVolume, currentVolume) {
            @Override
            public void onSetVolumeTo(int volume) {
                cb.setVolume(volume);
            }

            @Override
            public void onAdjustVolume(int direction) {
                cb.adjustVolume(direction);
            }
        };
    }

    public static void setCurrentVolume(Object provider, int volume) {
        ((VolumeProvider)provider).setCurrentVolume(volume);
    }

    public static interface VolumeCallback {
        public void setVolume(int volume);
        public void adjustVolume(int direction);
    }
}
