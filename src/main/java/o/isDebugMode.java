package o;

import com.drateria.sdk.internal.licensing.domain.model.FFLicense;

import java.io.IOException;

public final class isDebugMode extends setMinHeight implements setSharedElementNames {

    private onStateNotSaved getObbDir;

    private FirebaseDynamicLinksImplConstants dispatchDisplayHint;

    private changeTextFont cancel;

    public isDebugMode(onStateNotSaved gson, FirebaseDynamicLinksImplConstants createTypeToken, changeTextFont deserializationContext) {
        this.getObbDir = gson;
        this.dispatchDisplayHint = createTypeToken;
        this.cancel = deserializationContext;
    }

    @Override
    public final void setSplashScreenMessageColor(setResultHandler jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.cancel();
            return;
        }
        // The single field is written between getDrawableState() and dispatchDisplayHint() on the
        // writer. Its name comes from key 75 and is followed by mandatoryLiveness.
        FFLicense.EnforcedPreferences enforcedPreferences = (FFLicense.EnforcedPreferences) obj;
        jsonWriter.getDrawableState();
        this.cancel.dispatchDisplayHint(jsonWriter, 75);
        jsonWriter.getObbDir(enforcedPreferences.mandatoryLiveness);
        jsonWriter.dispatchDisplayHint();
    }

    @Override
    public final Object getDrawableState(osData jsonReader) throws IOException {
        // A NULL token is consumed with setMaxEms() and gives null instead of an object.
        if (jsonReader.CrashlyticsBackgroundWorker4() == setPaintFlags.NULL) {
            jsonReader.setMaxEms();
            return null;
        }
        FFLicense.EnforcedPreferences enforcedPreferences = new FFLicense.EnforcedPreferences();
        jsonReader.setSplashScreenMessageColor();
        // Reads entries until setIpadBundleId() returns false. Each name is turned into an int key
        // by dispatchDisplayHint.
        while (jsonReader.setIpadBundleId()) {
            int key = this.dispatchDisplayHint.getDrawableState(jsonReader);
            // The next token is checked before the value is consumed.
            boolean hasValue = jsonReader.CrashlyticsBackgroundWorker4() != setPaintFlags.NULL;
            // 117 is the key of the mandatoryLiveness field
            if (key == 117) {
                if (hasValue) {
                    enforcedPreferences.mandatoryLiveness = (Boolean) this.getObbDir.dispatchDisplayHint(onTitleChanged.get(Boolean.class)).getDrawableState(jsonReader);
                } else {
                    // A null mandatoryLiveness is consumed and leaves the field at its default.
                    jsonReader.CrashlyticsBackgroundWorker2();
                }
            } else {
                // Values under any other key are skipped, so extra fields do not stop reading.
                jsonReader.setMaxEms();
            }
        }
        // Closes what setSplashScreenMessageColor() opened before the loop.
        jsonReader.dispatchDisplayHint();
        return enforcedPreferences;
    }
}
