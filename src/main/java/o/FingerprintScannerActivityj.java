package o;

import java.util.ArrayList;
import java.util.List;

/**
 * The header fields of a request or response. getDrawableState holds names and values in turn:
 * the name of field i at 2i and its value at 2i+1.
 */
public final class FingerprintScannerActivityj {
    public final String[] getDrawableState;

    FingerprintScannerActivityj(String[] namesAndValues) {
        this.getDrawableState = namesAndValues;
    }

    static FingerprintScannerActivityj of(okhttp3.Headers headers) {
        String[] namesAndValues = new String[headers.size() * 2];
        for (int i = 0; i < headers.size(); i++) {
            namesAndValues[i * 2] = headers.name(i);
            namesAndValues[i * 2 + 1] = headers.value(i);
        }
        return new FingerprintScannerActivityj(namesAndValues);
    }

    okhttp3.Headers toHeaders() {
        return okhttp3.Headers.of(this.getDrawableState);
    }

    /**
     * Collects header fields; getObbDir() gives them in the order they were added.
     */
    public static final class getDrawableState {
        private final List<String> namesAndValues = new ArrayList<>(20);

        /**
         * Adds a "name: value" line as it was received: the name ends at the first colon after
         * the first character, and a line with none has an empty name. The value is trimmed.
         */
        public final getDrawableState setSplashScreenMessageColor(String line) {
            int index = line.indexOf(':', 1);
            String name;
            String value;
            if (index != -1) {
                name = line.substring(0, index);
                value = line.substring(index + 1);
            } else if (line.startsWith(":")) {
                name = "";
                value = line.substring(1);
            } else {
                name = "";
                value = line;
            }
            this.namesAndValues.add(name);
            this.namesAndValues.add(value.trim());
            return this;
        }

        public final FingerprintScannerActivityj getObbDir() {
            return new FingerprintScannerActivityj(this.namesAndValues.toArray(new String[0]));
        }
    }
}
