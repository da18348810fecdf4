package o;

import java.io.IOException;

/**
 * Decodes one kind of source (stream, buffer, file, drawable ...) into an image resource.
 */
public interface CrashlyticsSettingsFetcher {
    /** Whether this decoder takes the source. */
    boolean getObbDir(Object source, getUserDataFileForSession options) throws IOException;

    /** Decodes the source at the given size, or returns null when it can't. */
    setYoutubePlayerSeekBarListener setSplashScreenMessageColor(Object source, int width, int height, getUserDataFileForSession options) throws IOException;
}
