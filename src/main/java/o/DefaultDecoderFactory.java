/*
 * Builds a Decoder around a freshly configured reader. The caller's hint map is merged with the
 * factory's own hints, formats and character set, the reader is set up with the merged map, and
 * the mode chooses which Decoder type wraps it.
 */
package o;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

public final class DefaultDecoderFactory implements lambdaarrangeTimeout0comgooglefirebasemessagingWithinAppServiceConnectionBindRequest {
    private Collection<BarcodeFormat> possibleFormats;
    private Map<DecodeHintType, ?> hints;
    private String characterSet;
    private int mode;

    public DefaultDecoderFactory(Collection<BarcodeFormat> possibleFormats, Map<DecodeHintType, ?> hints, String characterSet, int mode) {
        this.possibleFormats = possibleFormats;
        this.hints = hints;
        this.characterSet = characterSet;
        this.mode = mode;
    }

    /**
     * Leaves every field null and mode 0, so only the caller's hints apply and a plain Decoder
     * results.
     */
    public DefaultDecoderFactory() {
    }

    @Override
    public final Decoder dispatchDisplayHint(Map<DecodeHintType, ?> map) {
        // Later puts overwrite equal keys, so the factory's hints override the caller's map, and
        // the formats and character set override both.
        EnumMap allHints = new EnumMap(DecodeHintType.class);
        allHints.putAll(map);
        Map<DecodeHintType, ?> extraHints = this.hints;
        if (extraHints != null) {
            allHints.putAll(extraHints);
        }
        Collection<BarcodeFormat> formats = this.possibleFormats;
        if (formats != null) {
            allHints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        }
        String charset = this.characterSet;
        if (charset != null) {
            allHints.put(DecodeHintType.CHARACTER_SET, charset);
        }
        setBackgroundResource decoder = new setBackgroundResource();
        decoder.getObbDir(allHints);
        // Mode 1 gives setMaximumPoolSize, mode 2 gives
        // getPrioritycom_google_firebase_firebase_common, and 0 or any other value gives a plain
        // Decoder.
        int currentMode = this.mode;
        if (currentMode != 0) {
            if (currentMode != 1) {
                if (currentMode != 2) {
                    return new Decoder(decoder);
                }
                return new getPrioritycom_google_firebase_firebase_common(decoder);
            }
            return new setMaximumPoolSize(decoder);
        }
        return new Decoder(decoder);
    }
}
