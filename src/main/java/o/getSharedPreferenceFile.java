/*
 * Unpacks the first three parseEventBinaryImage entries of an array into three final fields.
 */
package o;

public final class getSharedPreferenceFile {
    final parseEventBinaryImage getDrawableState;
    final parseEventBinaryImage cancel;
    final parseEventBinaryImage setSplashScreenMessageColor;

    /**
     * The array needs at least three elements, because indices 0 to 2 are read and anything past
     * index 2 is ignored; a shorter array throws ArrayIndexOutOfBoundsException.
     */
    public getSharedPreferenceFile(parseEventBinaryImage[] parseEventBinaryImageArr) {
        this.getDrawableState = parseEventBinaryImageArr[0];
        this.cancel = parseEventBinaryImageArr[1];
        this.setSplashScreenMessageColor = parseEventBinaryImageArr[2];
    }
}
