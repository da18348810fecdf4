/*
 * Runs FontsContractCompat.fetchFonts and copies its status code and each returned FontInfo (uri,
 * ttc index, weight, italic, result code) into FontRequests' own result types.
 */
package app;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.CancellationSignal;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

/**
 * Asks a font provider which font files answer a request, for FontRequests; the served androidx
 * FontsContractCompat does the query.
 */
final class ImmutableList {
    private ImmutableList() {
    }

    /**
     * A NameNotFoundException from fetchFonts passes to the caller unchanged.
     */
    static FontRequests.FontFamilyResult fetchFontFamily(Context context, FontRequest request, CancellationSignal cancellationSignal) throws PackageManager.NameNotFoundException {
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, cancellationSignal, request);
        FontsContractCompat.FontInfo[] infos = result.getFonts();
        // A null font array gives an empty result array, so the loop copies nothing and the status
        // code still goes through.
        FontRequests.FontInfo[] fonts = new FontRequests.FontInfo[infos == null ? 0 : infos.length];
        for (int i = 0; i < fonts.length; i++) {
            FontsContractCompat.FontInfo info = infos[i];
            fonts[i] = FontRequests.FontInfo.create(info.getUri(), info.getTtcIndex(), info.getWeight(), info.isItalic(), info.getResultCode());
        }
        return FontRequests.FontFamilyResult.create(result.getStatusCode(), fonts);
    }
}
