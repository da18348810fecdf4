/*
 * Turns a byte stream into a PreferenceProtos.PreferenceData message through the static Companion
 * singleton, converting protobuf parse failures into CorruptedDataException with the original
 * exception kept as its cause.
 */
package o;

import app.NullChecks;

import java.io.IOException;
import java.io.InputStream;

public final class PreferencesParser {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final PreferenceProtos.PreferenceData parse(InputStream inputStream) throws IOException {
            NullChecks.checkNotNullParameter(inputStream, "");
            try {
                PreferenceProtos.PreferenceData preferenceData = PreferenceProtos.PreferenceData.parse(inputStream);
                NullChecks.checkNotNullExpressionValue(preferenceData, "");
                return preferenceData;
            } catch (ProtoParseException e) {
                // Only ProtoParseException is caught; other IOExceptions from reading the stream
                // pass straight to the caller.
                throw new CorruptedDataException("Unable to parse preferences proto.", (Throwable) e);
            }
        }
    }
}
