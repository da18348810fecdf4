/*
 * Chooses a JSON adapter for a requested type by comparing the token's raw class against a fixed
 * list of model classes. On the first exact match it builds a new adapter, passing in the
 * converter and the two shared decoders. Before each comparison the raw class is read again inside
 * its own try block. If that read fails with NoClassDefFoundError, the class is treated as null,
 * which matches no literal, so the check falls through. A type that matches none of the listed
 * classes gets null.
 */
package o;

import com.zenvonix.faceoff.fingerprint.NadraHelpers.NadraResponse;
import com.zenvonix.faceoff.fingerprint.NadraHelpers.PersonData;
import com.zenvonix.faceoff.fingerprint.Telemetry.LicensePayload;
import com.zenvonix.faceoff.fingerprint.Telemetry.TelemetryRequest;
import com.zenvonix.faceoff.fingerprint.licensing.LicenseResponse;
import com.drateria.sdk.internal.licensing.domain.model.License;
import com.google.gson.reflect.TypeToken;

public final class AnalyticsConnector implements ValueAdapterFactory {
    /**
     * Both decoders are static, built once when the class loads, and shared by every adapter this
     * factory returns.
     */
    private static final setImageProcessingCallback decoderOne = new setImageProcessingCallback();
    private static final getManufacturer decoderTwo = new getManufacturer();

    /**
     * Each call that matches builds a fresh adapter, so the factory keeps no adapter cache of its
     * own.
     */
    @Override
    public final <T> JsonAdapter<T> create(JsonConverter gson, TypeToken<T> typeToken) {
        // A type whose class is missing at runtime is skipped instead of matched
        Class rawType;
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        // The comparison is by identity, so only the exact class matches. A subclass of a listed
        // model gets no adapter here, and the nested EnforcedPreferences class is distinct from
        // FFLicense, which is checked further down.
        if (rawType == com.drateria.sdk.internal.licensing.domain.model.FFLicense.EnforcedPreferences.class) {
            return new isDebugMode(gson, decoderOne, decoderTwo);
        }
        // The raw class is read again before every comparison, so a failed read only turns that
        // one test into a miss.
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == TelemetryRequest.class) {
            return new TelemetryRequestAdapter(gson, decoderOne, decoderTwo);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == setWeekNumberColor.class) {
            return new setItemChecked(gson, decoderOne, decoderTwo);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == com.drateria.sdk.internal.licensing.domain.model.FFLicense.Features.class) {
            return new FeaturesTypeAdapter(gson, decoderOne, decoderTwo);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        // SdkLicense.Enforce is a nested class and does not match SdkLicense itself, which gets a
        // different adapter in the last check.
        if (rawType == com.drateria.sdk.internal.licensing.domain.model.SdkLicense.Enforce.class) {
            return new EnforceTypeAdapter(gson, decoderOne, decoderTwo);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == com.zenvonix.faceoff.fingerprint.NadraHelpers.NadraMiddlewareReponse.class) {
            return new NadraMiddlewareResponseJsonAdapter(gson, decoderOne, decoderTwo);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == com.zenvonix.faceoff.fingerprint.Telemetry.Telemetry.class) {
            return new TelemetryTypeAdapter(gson, decoderOne, decoderTwo);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == NadraResponse.class) {
            return new app.NadraResponseAdapter(gson, decoderOne, decoderTwo);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        // Only the License class from this imported package matches; License2 in the fingerprint
        // licensing package is a separate class with its own branch below.
        if (rawType == License.class) {
            return new isConst(gson, decoderOne, decoderTwo);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == com.zenvonix.faceoff.fingerprint.models.MatchResult.class) {
            return new getKeysFileForSession(gson, decoderOne, decoderTwo);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        // FFLicense is compared here after its nested EnforcedPreferences and Features classes.
        // Because each test is an exact match, the order changes only how many comparisons run,
        // not which adapter is chosen.
        if (rawType == com.drateria.sdk.internal.licensing.domain.model.FFLicense.class) {
            return new parseEventDevice(gson, decoderOne, decoderTwo);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == LicenseResponse.class) {
            return new getScrollBarDefaultDelayBeforeFade(gson, decoderOne, decoderTwo);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == com.zenvonix.faceoff.fingerprint.licensing.License2.class) {
            return new AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventApplicationExecutionThreadEncoder(gson, decoderOne, decoderTwo);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == PersonData.class) {
            return new SessionEvent(gson, decoderOne, decoderTwo);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == setModel.class) {
            return new access400(gson, decoderOne, decoderTwo);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == com.zenvonix.faceoff.fingerprint.models.IdentificationResponse.class) {
            return new IdentificationResponseAdapter(gson, decoderOne, decoderTwo);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == com.zenvonix.faceoff.fingerprint.NadraHelpers.ResponseData.class) {
            return new AwaitListener(gson, decoderOne, decoderTwo);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == com.zenvonix.faceoff.fingerprint.Telemetry.ScanningPayload.class) {
            return new ScanningPayloadJsonAdapter(gson, decoderOne, decoderTwo);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        // The adapter class here is named with its app package prefix because the factory itself
        // lives in package o.
        if (rawType == com.drateria.sdk.internal.licensing.domain.persistence.model.BiometricLicense.class) {
            return new app.BiometricLicenseAdapter(gson, decoderOne, decoderTwo);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == itunesConnectAnalyticsParameters.class) {
            return new removeOnUserLeaveHintListener(gson, decoderOne, decoderTwo);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == getCitizenNumber.class) {
            return new setOnLongClickListener(gson, decoderOne, decoderTwo);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == FieldDescriptor1.class) {
            return new getDependency(gson, decoderOne, decoderTwo);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == LicensePayload.class) {
            return new LicensePayloadAdapter(gson, decoderOne, decoderTwo);
        }
        try {
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == com.zenvonix.faceoff.fingerprint.NadraHelpers.ResponseStatus.class) {
            return new ResponseStatusAdapter(gson, decoderOne, decoderTwo);
        }
        try {
            // This last read returns null directly on failure, which gives the same result as
            // storing null and letting the comparison miss.
            rawType = typeToken.getRawType();
        } catch (NoClassDefFoundError e) {
            return null;
        }
        // SdkLicense is the 25th class in the list, so its request runs through 24 failed
        // comparisons first.
        if (rawType == com.drateria.sdk.internal.licensing.domain.model.SdkLicense.class) {
            return new onWindowVisibilityChanged(gson, decoderOne, decoderTwo);
        }
        // Any class not listed above, including subclasses of listed ones, ends here.
        return null;
    }
}
