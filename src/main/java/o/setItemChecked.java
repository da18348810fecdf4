package o;

import java.io.IOException;

/**
 * Converts setWeekNumberColor objects to and from a stream of entries keyed by numeric field ids.
 */
public final class setItemChecked extends setMinHeight implements setSharedElementNames {
    private onStateNotSaved adapter;
    private FirebaseDynamicLinksImplConstants fieldAdapter;
    private changeTextFont writer;

    public setItemChecked(onStateNotSaved adapter, FirebaseDynamicLinksImplConstants fieldAdapter, changeTextFont writer) {
        this.adapter = adapter;
        this.fieldAdapter = fieldAdapter;
        this.writer = writer;
    }

    @Override
    public final void setSplashScreenMessageColor(setResultHandler out, Object value) throws IOException {
        // A null value is written through out.cancel, with no object opened.
        if (value == null) {
            out.cancel();
            return;
        }
        setWeekNumberColor model = (setWeekNumberColor) value;
        changeTextFont nameWriter = writer;
        out.getDrawableState();
        // A model is never its own field, so both fields are always written
        if ((Object) model != model.channelCode) {
            // The write ids come from the writer, separate from the fieldAdapter ids used for
            // reading.
            nameWriter.dispatchDisplayHint(out, 53);
            String str = model.channelCode;
            out.dispatchDisplayHint(str);
        }
        if ((Object) model != model.isAllowed) {
            nameWriter.dispatchDisplayHint(out, 114);
            String str = model.isAllowed;
            out.dispatchDisplayHint(str);
        }
        out.dispatchDisplayHint();
    }

    @Override
    public final Object getDrawableState(osData in) throws IOException {
        // A top-level null token is consumed with setMaxEms and reads as null.
        if (in.CrashlyticsBackgroundWorker4() == setPaintFlags.NULL) {
            in.setMaxEms();
            return null;
        } else {
            setWeekNumberColor model = new setWeekNumberColor();
            FirebaseDynamicLinksImplConstants fieldIds = fieldAdapter;
            in.setSplashScreenMessageColor();
            // Entries are read between setSplashScreenMessageColor and dispatchDisplayHint,
            // looping while setIpadBundleId is true.
            while (in.setIpadBundleId()) {
                boolean present = true;
                int fieldId = fieldIds.getDrawableState(in);
                // A null value sets the mapped field to null, and its token is consumed by
                // CrashlyticsBackgroundWorker2.
                if(in.CrashlyticsBackgroundWorker4() == setPaintFlags.NULL){
                    present = false;
                }
                if(fieldId != 52){
                    if (fieldId != 58) {
                        // Ids other than 52 and 58 have their value consumed with setMaxEms and
                        // are ignored.
                        in.setMaxEms();
                    } else {
                        if(present){
                            String string;
                            // A boolean token is stored as its text form, so true becomes "true".
                            if(in.CrashlyticsBackgroundWorker4() != setPaintFlags.BOOLEAN) {
                                string = in.setFingerprintResponse();
                            }else{
                                string = Boolean.toString(in.checkTaskCompleted());
                            }
                            model.channelCode = string;
                        }else{
                            model.channelCode = null;
                            in.CrashlyticsBackgroundWorker2();
                        }
                    }
                }else{
                    if(present){
                        String string;
                        if(in.CrashlyticsBackgroundWorker4() != setPaintFlags.BOOLEAN) {
                            string = in.setFingerprintResponse();
                        }else{
                            string = Boolean.toString(in.checkTaskCompleted());
                        }
                        model.isAllowed = string;
                    }else{
                        model.isAllowed = null;
                        in.CrashlyticsBackgroundWorker2();
                    }
                }
            }
            in.dispatchDisplayHint();
            return model;
        }
    }
}
