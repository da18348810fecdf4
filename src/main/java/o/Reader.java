package o;

import java.util.Map;

/**
 * A barcode reader: finds and decodes a barcode in a binary image.
 */
public interface Reader {
    /** Decodes the image without hints. */
    setPointerIcon getDrawableState(BinaryBitmap image) throws NotFoundException, ChecksumException, setHttpAuthUsernamePassword;

    /** Decodes the image with the given hints, which may be null. */
    setPointerIcon cancel(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, setHttpAuthUsernamePassword;

    /** Drops any state kept between decodes. */
    void cancel();
}
