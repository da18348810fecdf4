package o;

import android.content.Context;
import java.io.File;

/**
 * Holds the installer type of the native-library loader.
 */
public final class VeridiumSDKFourFInitializer {
    private VeridiumSDKFourFInitializer() {
    }

    /**
     * Copies a native library for one of the supported ABIs out of the app's APK into the given
     * file.
     */
    public interface cancel {
        void getDrawableState(Context context, String[] supportedAbis, String libraryName, File file, ReLinkerInstance loader);
    }
}
