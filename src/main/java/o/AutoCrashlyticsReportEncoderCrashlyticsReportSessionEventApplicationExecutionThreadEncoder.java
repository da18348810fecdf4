package o;

import com.zenvonix.faceoff.fingerprint.licensing.License2;
import java.io.IOException;
import java.util.Date;

/**
 * Reads and writes License2 objects field by field. Date fields go through the adapter that
 * registry supplies for Date.
 */
public final class AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventApplicationExecutionThreadEncoder extends setMinHeight implements setSharedElementNames {
    private onStateNotSaved registry;
    private FirebaseDynamicLinksImplConstants intReader;
    private changeTextFont fieldWriter;

    public AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventApplicationExecutionThreadEncoder( onStateNotSaved jsonAdapter$Factoryregistry, FirebaseDynamicLinksImplConstants pageIntReader, changeTextFont jsonAdapterfieldWriter) {
        this.registry = jsonAdapter$Factoryregistry;
        this.intReader = pageIntReader;
        this.fieldWriter = jsonAdapterfieldWriter;
    }

    @Override
    public final void setSplashScreenMessageColor( setResultHandler out, Object value) throws IOException {
        if (value == null) {
            out.cancel();
            return;
        }
        License2 license = (License2) value;
        onStateNotSaved registry = this.registry;
        changeTextFont fieldWriter = this.fieldWriter;
        out.getDrawableState();

        // the object never equals its own field, so every field is written, null or not
        if ((Object) license != license.status) {
            // The write numbers 4, 8 and 105 come from fieldWriter's numbering. The read side
            // below uses intReader's numbers, which differ.
            fieldWriter.dispatchDisplayHint( out, 4);
            out.dispatchDisplayHint( license.status);
        }
        if ((Object) license != license.issuedAt) {
            fieldWriter.dispatchDisplayHint( out, 8);
             Date date = license.issuedAt;
            ( setCloseIconEnabled.getObbDir(registry,  Date.class,  date)).setSplashScreenMessageColor( out, date);
        }
        if ((Object) license != license.expiresAt) {
            fieldWriter.dispatchDisplayHint( out, 105);
            Date date = license.expiresAt;
            ( setCloseIconEnabled.getObbDir(registry,  Date.class,  date)).setSplashScreenMessageColor( out, date);
        }

        out.dispatchDisplayHint();
    }

    @Override
    public final  Object getDrawableState( osData in) throws IOException {
        // A NULL token is consumed by setMaxEms and read back as null, matching the write side.
        if (in.CrashlyticsBackgroundWorker4() == setPaintFlags.NULL) {
            in.setMaxEms();
            return null;
        }

         License2 license = new License2();
         onStateNotSaved reg = registry;
         FirebaseDynamicLinksImplConstants reader = intReader;

        in.setSplashScreenMessageColor();

        while (in.setIpadBundleId()) {
            final int fieldIndex = reader.getDrawableState( in);
            // This is checked once per field, before the value is consumed.
            boolean present = in.CrashlyticsBackgroundWorker4() != setPaintFlags.NULL ;
            switch (fieldIndex) {
                case 61:
                    if (present) {
                        // A boolean token is kept as its text, so true becomes "true".
                        license.status =  in.CrashlyticsBackgroundWorker4() == setPaintFlags.BOOLEAN? Boolean.toString(in.checkTaskCompleted()) : in.setFingerprintResponse();
                        // The continue skips the CrashlyticsBackgroundWorker2 call, which only
                        // consumes a null value.
                        continue;
                    } else {
                        license.status = null;
                    }
                    break;
                case 81:
                    if (present) {
                        license.expiresAt = ( Date) reg.dispatchDisplayHint(onTitleChanged.get(Date.class)).getDrawableState( in);
                        continue;
                    } else {
                        license.expiresAt = null;
                    }
                    break;
                case 104:
                    if (present) {
                        license.issuedAt = ( Date) reg.dispatchDisplayHint(onTitleChanged.get(Date.class)).getDrawableState( in);
                        continue;
                    } else {
                        license.issuedAt = null;
                    }
                    break;
                default:
                    // Values of unknown field numbers are skipped, so extra fields do not stop the
                    // read.
                    in.setMaxEms();
                    continue;
            }
            in.CrashlyticsBackgroundWorker2();
        }

        in.dispatchDisplayHint();

        return license;
    }
}
