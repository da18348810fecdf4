package o;

import com.drateria.sdk.internal.licensing.domain.model.SdkLicense;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes SdkLicense.Enforce. packageNames is the only field it reads or writes.
 */
public final class EnforceTypeAdapter extends setMinHeight implements setSharedElementNames {
    private onStateNotSaved gson;
    private FirebaseDynamicLinksImplConstants nameIndexer;
    private changeTextFont writerHelper;

    public EnforceTypeAdapter(onStateNotSaved gson, FirebaseDynamicLinksImplConstants nameIndexer, changeTextFont writerHelper) {
        this.gson = gson;
        this.nameIndexer = nameIndexer;
        this.writerHelper = writerHelper;
    }

    @Override // o.setSharedElementNames
    public final void setSplashScreenMessageColor(setResultHandler writer, Object value) throws IOException {
        SdkLicense.Enforce enforce = (SdkLicense.Enforce) value;
        // A null value is written through writer.cancel() alone, with no object opened.
        if (enforce == null) {
            writer.cancel();
            return;
        }
        final onStateNotSaved gson = this.gson;
        changeTextFont writerHelper = this.writerHelper;
        writer.getDrawableState();
        if (enforce == enforce.packageNames) {
            writer.dispatchDisplayHint();
            return;
        }
        // The list is used twice: once to pick the adapter and once as the value written after
        // field 39.
        writerHelper.dispatchDisplayHint(writer, 39);
        setCloseIconEnabled.cancel(gson, new fromContext(), enforce.packageNames).setSplashScreenMessageColor(writer, enforce.packageNames);
        writer.dispatchDisplayHint();
    }

    @Override // o.setMinHeight
    public final Object getDrawableState(osData reader) throws IOException {
        // A leading null token is consumed and gives null, not an empty Enforce.
        if (reader.CrashlyticsBackgroundWorker4() == setPaintFlags.NULL) {
            reader.setMaxEms();
            return null;
        }
        SdkLicense.Enforce enforce = new SdkLicense.Enforce();
        onStateNotSaved gson = this.gson;
        FirebaseDynamicLinksImplConstants nameIndexer = this.nameIndexer;
        reader.setSplashScreenMessageColor();
        while (reader.setIpadBundleId()) {
            int fieldIndex = nameIndexer.getDrawableState(reader);
            boolean hasValue = reader.CrashlyticsBackgroundWorker4() != setPaintFlags.NULL;
            // Only field index 84 is read. Any other field's value is skipped so the reader stays
            // on the next name.
            if (fieldIndex == 84) {
                if (hasValue) {
                    enforce.packageNames = (List) gson.dispatchDisplayHint(new fromContext()).getDrawableState(reader);
                } else {
                    // An explicit null sets packageNames to null and still consumes the null
                    // token.
                    enforce.packageNames = null;
                    reader.CrashlyticsBackgroundWorker2();
                }
            } else {
                reader.setMaxEms();
            }
        }
        // If field 84 never appears, packageNames keeps the new instance's initial value.
        reader.dispatchDisplayHint();
        return enforce;
    }
}
