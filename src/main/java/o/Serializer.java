/*
 * A contract for turning SourceData into ResultData, with an options map for serializing. Both
 * calls can fail with no-match, checksum or malformed-data exceptions, and close releases the
 * instance.
 */
package o;

import java.util.Map;

public interface Serializer {
    ResultData deserialize(SourceData source) throws NoMatchException, ChecksumMismatchException, MalformedDataException;

    ResultData serialize(SourceData source, Map<OptionKey, ?> map) throws NoMatchException, ChecksumMismatchException, MalformedDataException;

    void close();
}
