package o;

import com.zenvonix.faceoff.fingerprint.NadraHelpers;
import com.zenvonix.faceoff.fingerprint.NadraHelpers.NadraResponse;

import java.io.IOException;

/**
 * Reads and writes NadraHelpers.NadraMiddlewareReponse. The nested nadraResponse goes through the
 * adapter obtained for NadraResponse.
 */
public final class closeQuietly extends setMinHeight implements setSharedElementNames {
    private onStateNotSaved dispatchDisplayHint;
    private FirebaseDynamicLinksImplConstants getObbDir;
    private changeTextFont cancel;

    public closeQuietly(onStateNotSaved onstatenotsaved, FirebaseDynamicLinksImplConstants firebaseDynamicLinksImplConstants, changeTextFont changetextfont) {
        this.dispatchDisplayHint = onstatenotsaved;
        this.getObbDir = firebaseDynamicLinksImplConstants;
        this.cancel = changetextfont;
    }

    @Override
    public final void setSplashScreenMessageColor(setResultHandler setresulthandler, Object obj) throws IOException {
        if (obj == null) {
            setresulthandler.cancel();
            return;
        }
        NadraHelpers.NadraMiddlewareReponse nadraMiddlewareReponse = (NadraHelpers.NadraMiddlewareReponse) obj;
        onStateNotSaved onstatenotsaved = this.dispatchDisplayHint;
        changeTextFont changetextfont = this.cancel;
        setresulthandler.getDrawableState();
        if (nadraMiddlewareReponse != nadraMiddlewareReponse.firstText) {
            changetextfont.dispatchDisplayHint(setresulthandler, 95);
            setresulthandler.dispatchDisplayHint(nadraMiddlewareReponse.firstText);
        }
        if (nadraMiddlewareReponse != nadraMiddlewareReponse.secondText) {
            changetextfont.dispatchDisplayHint(setresulthandler, 86);
            setresulthandler.dispatchDisplayHint(nadraMiddlewareReponse.secondText);
        }
        if (nadraMiddlewareReponse != nadraMiddlewareReponse.nadraResponse) {
            changetextfont.dispatchDisplayHint(setresulthandler, 110);
            Class<NadraResponse> cls = NadraResponse.class;
            NadraResponse nadraResponse = nadraMiddlewareReponse.nadraResponse;
            // Written with the same onstatenotsaved, so the nested shape is defined by the adapter
            // returned for NadraResponse.
            setCloseIconEnabled.getObbDir(onstatenotsaved, cls, nadraResponse).setSplashScreenMessageColor(setresulthandler, nadraResponse);
        }
        setresulthandler.dispatchDisplayHint();
    }

    @Override
    public final Object getDrawableState(osData osdata) throws IOException {
        if (osdata.CrashlyticsBackgroundWorker4() == setPaintFlags.NULL) {
            osdata.setMaxEms();
            return null;
        }
        NadraHelpers.NadraMiddlewareReponse nadraMiddlewareReponse = new NadraHelpers.NadraMiddlewareReponse();
        onStateNotSaved onstatenotsaved = this.dispatchDisplayHint;
        FirebaseDynamicLinksImplConstants firebaseDynamicLinksImplConstants = this.getObbDir;
        osdata.setSplashScreenMessageColor();
        while (osdata.setIpadBundleId()) {
            int drawableState = firebaseDynamicLinksImplConstants.getDrawableState(osdata);
            boolean notNull;
            if (osdata.CrashlyticsBackgroundWorker4() != setPaintFlags.NULL) {
                notNull = true;
            } else {
                notNull = false;
            }
            if (drawableState != 18) {
                if (drawableState != 91) {
                    if (drawableState != 113) {
                        // unknown key: skip its value
                        osdata.setMaxEms();
                        continue;
                    } else if (notNull) {
                        // A BOOLEAN token becomes its text, for example "false".
                        nadraMiddlewareReponse.firstText = osdata.CrashlyticsBackgroundWorker4() != setPaintFlags.BOOLEAN ? osdata.setFingerprintResponse() : Boolean.toString(osdata.checkTaskCompleted());
                        continue;
                    } else {
                        // All three fields are set to null explicitly when their value is NULL;
                        // the null token itself is consumed after the branches.
                        nadraMiddlewareReponse.firstText = null;
                    }
                } else if (notNull) {
                    nadraMiddlewareReponse.nadraResponse = (NadraResponse) onstatenotsaved.dispatchDisplayHint(onTitleChanged.get(NadraResponse.class)).getDrawableState(osdata);
                    continue;
                } else {
                    nadraMiddlewareReponse.nadraResponse = null;
                }
            } else if (notNull) {
                nadraMiddlewareReponse.secondText = osdata.CrashlyticsBackgroundWorker4() != setPaintFlags.BOOLEAN ? osdata.setFingerprintResponse() : Boolean.toString(osdata.checkTaskCompleted());
                continue;
            } else {
                nadraMiddlewareReponse.secondText = null;
            }
            // value was null: consume it
            osdata.CrashlyticsBackgroundWorker2();
        }
        // Pairs with the setSplashScreenMessageColor() call before the loop.
        osdata.dispatchDisplayHint();
        return nadraMiddlewareReponse;
    }
}
