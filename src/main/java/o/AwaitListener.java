package o;

import com.zenvonix.faceoff.fingerprint.NadraHelpers.PersonData;
import com.zenvonix.faceoff.fingerprint.NadraHelpers.ResponseData;
import com.zenvonix.faceoff.fingerprint.NadraHelpers.ResponseStatus;

import java.io.IOException;

public final class AwaitListener extends setMinHeight implements setSharedElementNames {
    private onStateNotSaved registry;
    private FirebaseDynamicLinksImplConstants fieldSelector;
    private changeTextFont nameWriter;

    public AwaitListener(final onStateNotSaved registry, final FirebaseDynamicLinksImplConstants fieldSelector, final changeTextFont nameWriter) {
        this.registry = registry;
        this.fieldSelector = fieldSelector;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void setSplashScreenMessageColor(setResultHandler writer, Object value) throws IOException {
        if (value == null) {
            writer.cancel();
            return;
        }
        ResponseData usage = (ResponseData) value;
        onStateNotSaved registry = this.registry;
        changeTextFont nameWriter = this.nameWriter;
        writer.getDrawableState();
        if ((Object) usage != usage.a) {
            nameWriter.dispatchDisplayHint(writer, 7);
            setCloseIconEnabled.getObbDir(registry, ResponseStatus.class, usage.a).setSplashScreenMessageColor(writer, usage.a);
        }
        if ((Object) usage != usage.b) {
            nameWriter.dispatchDisplayHint(writer, 93);
            writer.dispatchDisplayHint(usage.b);
        }
        if ((Object) usage != usage.c) {
            nameWriter.dispatchDisplayHint(writer, 31);
            writer.dispatchDisplayHint(usage.c);
        }
        if ((Object) usage != usage.d) {
            nameWriter.dispatchDisplayHint(writer, 40);
            setCloseIconEnabled.getObbDir(registry, PersonData.class, usage.d).setSplashScreenMessageColor(writer, usage.d);
        }
        if ((Object) usage != usage.e) {
            nameWriter.dispatchDisplayHint(writer, 9);
            writer.dispatchDisplayHint(usage.e);
        }
        writer.dispatchDisplayHint();
    }

    @Override
    public final Object getDrawableState(osData reader) throws IOException {
        if (reader.CrashlyticsBackgroundWorker4() == setPaintFlags.NULL) {
            reader.setMaxEms();
            return null;
        }
        ResponseData responseData = new ResponseData();
        onStateNotSaved registry = this.registry;
        FirebaseDynamicLinksImplConstants fieldSelector = this.fieldSelector;
        reader.setSplashScreenMessageColor();
        while (reader.setIpadBundleId()) {
            int fieldIndex = fieldSelector.getDrawableState(reader);
            boolean hasValue = reader.CrashlyticsBackgroundWorker4() != setPaintFlags.NULL;
            switch (fieldIndex) {
                case 40:
                    if (hasValue) {
                        responseData.e = reader.CrashlyticsBackgroundWorker4() == setPaintFlags.BOOLEAN ? reader.checkTaskCompleted() + "" : reader.setFingerprintResponse();
                        continue;
                    } else {
                        responseData.e = null;
                        break;
                    }
                case 54:
                    if (hasValue) {
                        responseData.c = reader.CrashlyticsBackgroundWorker4() == setPaintFlags.BOOLEAN ? reader.checkTaskCompleted() + "" : reader.setFingerprintResponse();
                        continue;
                    } else {
                        responseData.c = null;
                        break;
                    }
                case 77:
                    if (hasValue) {
                        responseData.d = (PersonData) registry.dispatchDisplayHint(onTitleChanged.get(PersonData.class)).getDrawableState(reader);
                        continue;
                    } else {
                        responseData.d = null;
                        break;
                    }
                case 99:
                    if (hasValue) {
                        responseData.a = (ResponseStatus) registry.dispatchDisplayHint(onTitleChanged.get(ResponseStatus.class)).getDrawableState(reader);
                        continue;
                    } else {
                        responseData.a = null;
                        break;
                    }
                case 112:
                    if (hasValue) {
                        responseData.b = reader.CrashlyticsBackgroundWorker4() == setPaintFlags.BOOLEAN ? reader.checkTaskCompleted() + "" : reader.setFingerprintResponse();
                        continue;
                    } else {
                        responseData.b = null;
                        break;
                    }
                default:
                    reader.setMaxEms();
                    continue;
            }
            // A known field holding null still has to be consumed
            reader.CrashlyticsBackgroundWorker2();
        }
        reader.dispatchDisplayHint();
        return responseData;
    }
}
