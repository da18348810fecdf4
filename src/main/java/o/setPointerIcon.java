package o;

import java.util.EnumMap;
import java.util.Map;

/**
 * What a reader decoded: the text, the raw bytes if any, the points where the barcode was found,
 * its format, and optional metadata. toString() gives the text.
 */
public final class setPointerIcon {
    private final String text;
    private final byte[] rawBytes;
    private final BarcodeFormat format;
    /** result points */
    public ResultPoint[] setSplashScreenMessageColor;
    /** metadata, null until the first entry is put */
    public Map<ResultMetadataType, Object> getObbDir;

    public setPointerIcon(String text, byte[] rawBytes, ResultPoint[] points, BarcodeFormat format) {
        this.text = text;
        this.rawBytes = rawBytes;
        this.setSplashScreenMessageColor = points;
        this.format = format;
    }

    /** Puts one metadata entry, creating the map on first use. */
    public final void getObbDir(ResultMetadataType type, Object value) {
        if (this.getObbDir == null) {
            this.getObbDir = new EnumMap<>(ResultMetadataType.class);
        }
        this.getObbDir.put(type, value);
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
