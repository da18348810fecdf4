/*
 * Copies each of the program's FontRequests.FontInfo entries, field by field, into an androidx
 * FontsContractCompat.FontInfo, then has TypefaceCompat build a single Typeface from the copies.
 */
package app;

import android.content.Context;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

/** Builds a typeface from fetched font files for FontRequests; the served androidx TypefaceCompat does the work. */
final class setReturnTransition {
    /**
     * Private constructor: the class only holds a static helper and is never instantiated.
     */
    private setReturnTransition() {
    }

    static Typeface buildTypeface(Context context, CancellationSignal cancellationSignal, FontRequests.FontInfo[] fonts, int style) {
        // Order and length are kept: entry i of fonts becomes entry i of infos.
        FontsContractCompat.FontInfo[] infos = new FontsContractCompat.FontInfo[fonts.length];
        for (int i = 0; i < fonts.length; i++) {
            FontRequests.FontInfo font = fonts[i];
            infos[i] = new FontsContractCompat.FontInfo(font.getUri(), font.getTtcIndex(), font.getWeight(), font.isItalic(), font.getResultCode());
        }
        // The style and cancellation signal are passed to TypefaceCompat unchanged.
        return TypefaceCompat.createFromFontInfo(context, cancellationSignal, infos, style);
    }
}
