package o;

import com.drateria.sdk.internal.licensing.domain.model.License;

import java.io.IOException;

public final class isConst extends setMinHeight implements setSharedElementNames {

    private onStateNotSaved cancel;

    private FirebaseDynamicLinksImplConstants dispatchDisplayHint;

    private changeTextFont getDrawableState;

    public isConst(onStateNotSaved gson, FirebaseDynamicLinksImplConstants createTypeToken, changeTextFont deserializationContext) {
        this.cancel = gson;
        this.dispatchDisplayHint = createTypeToken;
        this.getDrawableState = deserializationContext;
    }

    @Override
    public final void setSplashScreenMessageColor(setResultHandler jsonWriter, Object obj) throws IOException {
        // A null value goes only through the writer's cancel() and writes nothing else.
        if (obj == null) {
            jsonWriter.cancel();
            return;
        }
        ((License) obj).dispatchDisplayHint(this.cancel, jsonWriter, this.getDrawableState);
    }

    @Override
    public final Object getDrawableState(osData jsonReader) throws IOException {
        // A NULL token is consumed with setMaxEms() and gives null instead of a License.
        if (jsonReader.CrashlyticsBackgroundWorker4() == setPaintFlags.NULL) {
            jsonReader.setMaxEms();
            return null;
        }
        // The License reads its own fields from the reader, using cancel and dispatchDisplayHint.
        License license = new License();
        license.cancel(this.cancel, jsonReader, this.dispatchDisplayHint);
        return license;
    }
}
