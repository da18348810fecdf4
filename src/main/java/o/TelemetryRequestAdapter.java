package o;

import com.zenvonix.faceoff.fingerprint.Telemetry.TelemetryRequest;

import java.io.IOException;
import java.util.List;

/**
 * Converts TelemetryRequest to and from a tagged form, taking field tags from tagWriter when
 * writing and tagReader when reading.
 */
public final class TelemetryRequestAdapter extends setMinHeight implements setSharedElementNames {
    private changeTextFont tagWriter;
    private onStateNotSaved factory;
    private FirebaseDynamicLinksImplConstants tagReader;

    public TelemetryRequestAdapter(onStateNotSaved factory, FirebaseDynamicLinksImplConstants tagReader, changeTextFont tagWriter) {
        this.factory = factory;
        this.tagReader = tagReader;
        this.tagWriter = tagWriter;
    }

    @Override
    public final void setSplashScreenMessageColor(setResultHandler writer, Object value) throws IOException {
        // A null request is written only through writer.cancel(), with no fields.
        if (value == null) {
            writer.cancel();
            return;
        }
        TelemetryRequest telemetryRequest = (TelemetryRequest) value;
        onStateNotSaved adapterFactory = factory;
        changeTextFont tags = tagWriter;
        writer.getDrawableState();
        // Each check compares the field with the request object itself, so the field is written,
        // even when null, unless it holds that same object.
        if ((Object) telemetryRequest != telemetryRequest.licenseKey) {
            tags.dispatchDisplayHint(writer, 43);
            writer.dispatchDisplayHint(telemetryRequest.licenseKey);
        }
        if ((Object) telemetryRequest != telemetryRequest.packageId) {
            tags.dispatchDisplayHint(writer, 94);
            writer.dispatchDisplayHint(telemetryRequest.packageId);
        }
        if ((Object) telemetryRequest != telemetryRequest.platform) {
            tags.dispatchDisplayHint(writer, 28);
            writer.dispatchDisplayHint(telemetryRequest.platform);
        }
        // platformVersion has no check and is always written, boxed as an Integer.
        tags.dispatchDisplayHint(writer, 102);
        writer.getDrawableState(Integer.valueOf(telemetryRequest.platformVersion));
        if ((Object) telemetryRequest != telemetryRequest.telemetries) {
            tags.dispatchDisplayHint(writer, 61);
            // The list is written by an adapter obtained from the factory for the telemetries
            // value.
            setCloseIconEnabled.cancel(adapterFactory, new getId(), telemetryRequest.telemetries).setSplashScreenMessageColor(writer, telemetryRequest.telemetries);
        }
        if ((Object) telemetryRequest != telemetryRequest.uuid) {
            tags.dispatchDisplayHint(writer, 52);
            writer.dispatchDisplayHint(telemetryRequest.uuid);
        }
        // Ends what writer.getDrawableState() began above; every field must be written between the
        // two calls.
        writer.dispatchDisplayHint();
    }

    @Override
    public final Object getDrawableState(osData reader) throws IOException {
        Object result;
        // A NULL token is consumed by setMaxEms and the result is null, not an empty request.
        if (reader.CrashlyticsBackgroundWorker4() == setPaintFlags.NULL) {
            reader.setMaxEms();
            result = null;
        } else {
            TelemetryRequest telemetryRequest = new TelemetryRequest();
            onStateNotSaved adapterFactory = factory;
            FirebaseDynamicLinksImplConstants tags = tagReader;
            reader.setSplashScreenMessageColor();
            // Each entry begins with a tag that is read before its value is inspected.
            while (reader.setIpadBundleId()) {
                int tag = tags.getDrawableState(reader);
                boolean hasValue = reader.CrashlyticsBackgroundWorker4() != setPaintFlags.NULL;
                switch (tag) {
                    // Read tags come from tagReader and need not match the numbers used when
                    // writing.
                    case 4:
                        if (hasValue) {
                            // A boolean token is accepted as text, so true becomes "true".
                            telemetryRequest.licenseKey = reader.CrashlyticsBackgroundWorker4() != setPaintFlags.BOOLEAN
                                    ? reader.setFingerprintResponse() : Boolean.toString(reader.checkTaskCompleted());
                            continue;
                        }
                        telemetryRequest.licenseKey = null;
                        break;
                    case 43:
                        if (hasValue) {
                            try {
                                // A non-numeric value is rethrown as getEvents; a null value
                                // leaves platformVersion unchanged.
                                telemetryRequest.platformVersion = reader.indexOfChild();
                            } catch (NumberFormatException e) {
                                throw new getEvents(e);
                            }
                            continue;
                        }
                        break;
                    case 111:
                        if (hasValue) {
                            telemetryRequest.platform = reader.CrashlyticsBackgroundWorker4() != setPaintFlags.BOOLEAN
                                    ? reader.setFingerprintResponse() : Boolean.toString(reader.checkTaskCompleted());
                            continue;
                        }
                        telemetryRequest.platform = null;
                        break;
                    case 86:
                        if (hasValue) {
                            telemetryRequest.uuid = reader.CrashlyticsBackgroundWorker4() != setPaintFlags.BOOLEAN
                                    ? reader.setFingerprintResponse() : Boolean.toString(reader.checkTaskCompleted());
                            continue;
                        }
                        telemetryRequest.uuid = null;
                        break;
                    case 57:
                        if (hasValue) {
                            telemetryRequest.packageId = reader.CrashlyticsBackgroundWorker4() != setPaintFlags.BOOLEAN
                                    ? reader.setFingerprintResponse() : Boolean.toString(reader.checkTaskCompleted());
                            continue;
                        }
                        telemetryRequest.packageId = null;
                        break;
                    case 48:
                        if (hasValue) {
                            telemetryRequest.telemetries = (List) adapterFactory.dispatchDisplayHint(new getId()).getDrawableState(reader);
                            continue;
                        }
                        telemetryRequest.telemetries = null;
                        break;
                    // Unknown tags have their value skipped with setMaxEms, so it is never read as
                    // a field.
                    default:
                        reader.setMaxEms();
                        continue;
                }
                // Consume the null value of a known field.
                reader.CrashlyticsBackgroundWorker2();
            }
            // Closes the object opened by setSplashScreenMessageColor before the loop.
            reader.dispatchDisplayHint();
            result = telemetryRequest;
        }
        return result;
    }
}
