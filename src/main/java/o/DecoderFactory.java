/*
 * Creates a Decoder configured from a map of decode hints keyed by DecodeHintType.
 */
package o;

import java.util.Map;

public interface DecoderFactory {
    Decoder convert(Map<DecodeHintType, ?> map);
}
