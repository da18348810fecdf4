package o;

import com.google.zxing.FormatException;
import com.google.zxing.datamatrix.decoder.Version;

/**
 * The Data Matrix symbol version that the module-grid parser (setPostOnViewCreatedAlpha) reads a
 * symbol by: its size, the size of its data regions and its codeword count, taken from ZXing's
 * table for the symbol's dimensions.
 */
final class FirebaseDynamicLinksImplDynamicLinkCallbacks {
    /** Symbol rows. */
    final int cancel;
    /** Symbol columns. */
    final int getObbDir;
    /** Rows of one data region. */
    final int dispatchDisplayHint;
    /** Columns of one data region. */
    final int getDrawableState;
    /** Codewords the symbol holds, data and error correction together. */
    final int indexOfChild;

    private FirebaseDynamicLinksImplDynamicLinkCallbacks(Version version) {
        this.cancel = version.getSymbolSizeRows();
        this.getObbDir = version.getSymbolSizeColumns();
        this.dispatchDisplayHint = version.getDataRegionSizeRows();
        this.getDrawableState = version.getDataRegionSizeColumns();
        this.indexOfChild = version.getTotalCodewords();
    }

    /** The version of a symbol with this many rows and columns; no such version is a format error. */
    static FirebaseDynamicLinksImplDynamicLinkCallbacks dispatchDisplayHint(int numRows, int numColumns) throws setHttpAuthUsernamePassword {
        try {
            return new FirebaseDynamicLinksImplDynamicLinkCallbacks(Version.getVersionForDimensions(numRows, numColumns));
        } catch (FormatException e) {
            throw setHttpAuthUsernamePassword.getDrawableState();
        }
    }
}
