package o;

import java.io.IOException;

public final class parseEventDevice extends setMinHeight implements setSharedElementNames {
    private onStateNotSaved adapterContext;
    private changeTextFont writeHelper;
    private FirebaseDynamicLinksImplConstants readHelper;

    public parseEventDevice(onStateNotSaved adapterContext, FirebaseDynamicLinksImplConstants readHelper, changeTextFont writeHelper) {
        this.adapterContext = adapterContext;
        this.readHelper = readHelper;
        this.writeHelper = writeHelper;
    }

    @Override
    public final void setSplashScreenMessageColor(setResultHandler handler, Object value) throws IOException {
        if (value == null) {
            handler.cancel();
        } else {
            ((com.drateria.sdk.internal.licensing.domain.model.FFLicense) value).setSplashScreenMessageColor(this.adapterContext, handler, this.writeHelper);
        }
    }

    @Override
    public final Object getDrawableState(osData data) throws IOException {
        if (data.CrashlyticsBackgroundWorker4() == setPaintFlags.NULL) {
            data.setMaxEms();
            return null;
        }
        com.drateria.sdk.internal.licensing.domain.model.FFLicense license = new com.drateria.sdk.internal.licensing.domain.model.FFLicense();
        license.dispatchDisplayHint(this.adapterContext, data, this.readHelper);
        return license;
    }
}
