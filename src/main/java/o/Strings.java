/*
 * Turns any File into a FileResource, ignoring width, height and options, and reports every File
 * as handled. A non-File argument fails the cast.
 */
package o;

import java.io.File;
import java.io.IOException;

public final class Strings implements CrashlyticsSettingsFetcher {
    @Override
    public final setYoutubePlayerSeekBarListener setSplashScreenMessageColor(Object obj, int width, int height, getUserDataFileForSession options) throws IOException {
        File file = (File) obj;
        return new FileResource(file);
    }

    @Override
    public final boolean getObbDir(Object obj, getUserDataFileForSession options) throws IOException {
        File file = (File) obj;
        return true;
    }
}
