package o;

import com.zenvonix.faceoff.fingerprint.Telemetry;

import java.io.IOException;

/**
 * Reads and writes Telemetry.ScanningPayload field by field, using the three collaborators passed
 * to the constructor.
 */
public final class closeCamera extends setMinHeight implements setSharedElementNames {
    private onStateNotSaved cancel;
    private FirebaseDynamicLinksImplConstants getObbDir;
    private changeTextFont dispatchDisplayHint;

    public closeCamera(onStateNotSaved onstatenotsaved, FirebaseDynamicLinksImplConstants firebaseDynamicLinksImplConstants, changeTextFont changetextfont) {
        this.cancel = onstatenotsaved;
        this.getObbDir = firebaseDynamicLinksImplConstants;
        this.dispatchDisplayHint = changetextfont;
    }

    @Override
    public final void setSplashScreenMessageColor(setResultHandler setresulthandler, Object obj) throws IOException {
        if (obj == null) {
            setresulthandler.cancel();
            return;
        }
        Telemetry.ScanningPayload scanningPayload = (Telemetry.ScanningPayload) obj;
        changeTextFont changetextfont = this.dispatchDisplayHint;
        setresulthandler.getDrawableState();
        if (scanningPayload != scanningPayload.fingers) {
            changetextfont.dispatchDisplayHint(setresulthandler, 48);
            setresulthandler.dispatchDisplayHint(scanningPayload.fingers);
        }
        changetextfont.dispatchDisplayHint(setresulthandler, 15);
        setresulthandler.getObbDir(scanningPayload.isPackPng);
        changetextfont.dispatchDisplayHint(setresulthandler, 14);
        setresulthandler.getObbDir(scanningPayload.liveness);
        changetextfont.dispatchDisplayHint(setresulthandler, 23);
        // responseCode is an int, so it is boxed before being handed over.
        setresulthandler.getDrawableState(Integer.valueOf(scanningPayload.responseCode));
        if (scanningPayload != scanningPayload.responseMessage) {
            changetextfont.dispatchDisplayHint(setresulthandler, 17);
            setresulthandler.dispatchDisplayHint(scanningPayload.responseMessage);
        }
        setresulthandler.dispatchDisplayHint();
    }

    @Override
    public final Object getDrawableState(osData osdata) throws IOException {
        if (osdata.CrashlyticsBackgroundWorker4() == setPaintFlags.NULL) {
            osdata.setMaxEms();
            return null;
        }
        Telemetry.ScanningPayload scanningPayload = new Telemetry.ScanningPayload();
        onStateNotSaved onstatenotsaved = this.cancel;
        FirebaseDynamicLinksImplConstants firebaseDynamicLinksImplConstants = this.getObbDir;
        osdata.setSplashScreenMessageColor();
        while (osdata.setIpadBundleId()) {
            int drawableState = firebaseDynamicLinksImplConstants.getDrawableState(osdata);
            // Taken before the branches because every field below reads a value only when it is
            // not NULL.
            boolean notNull;
            if (osdata.CrashlyticsBackgroundWorker4() != setPaintFlags.NULL) {
                notNull = true;
            } else {
                notNull = false;
            }
            if (drawableState != 95) {
                if (drawableState != 106) {
                    if (drawableState != 19) {
                        if (drawableState != 59) {
                            if (drawableState != 76) {
                                // unknown key: skip its value
                                osdata.setMaxEms();
                                continue;
                            } else if (notNull) {
                                scanningPayload.isPackPng = (Boolean) onstatenotsaved.dispatchDisplayHint(onTitleChanged.get(Boolean.class)).getDrawableState(osdata);
                                continue;
                            }
                        } else if (notNull) {
                            // A BOOLEAN token is stored as its text, so true becomes "true".
                            scanningPayload.responseMessage = osdata.CrashlyticsBackgroundWorker4() != setPaintFlags.BOOLEAN ? osdata.setFingerprintResponse() : Boolean.toString(osdata.checkTaskCompleted());
                            continue;
                        } else {
                            // Only fingers and responseMessage are reset to null explicitly. A
                            // null for liveness, isPackPng or responseCode leaves that field's
                            // default. Either way the null token is consumed after the branches.
                            scanningPayload.responseMessage = null;
                        }
                    } else if (notNull) {
                        scanningPayload.fingers = osdata.CrashlyticsBackgroundWorker4() != setPaintFlags.BOOLEAN ? osdata.setFingerprintResponse() : Boolean.toString(osdata.checkTaskCompleted());
                        continue;
                    } else {
                        scanningPayload.fingers = null;
                    }
                } else if (notNull) {
                    try {
                        scanningPayload.responseCode = osdata.indexOfChild();
                        continue;
                    } catch (NumberFormatException e) {
                        throw new getEvents(e);
                    }
                }
            } else if (notNull) {
                scanningPayload.liveness = (Boolean) onstatenotsaved.dispatchDisplayHint(onTitleChanged.get(Boolean.class)).getDrawableState(osdata);
                continue;
            }
            // value was null: consume it
            osdata.CrashlyticsBackgroundWorker2();
        }
        // Pairs with the setSplashScreenMessageColor() call before the loop.
        osdata.dispatchDisplayHint();
        return scanningPayload;
    }
}
