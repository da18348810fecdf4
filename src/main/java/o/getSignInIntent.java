/*
 * Stores and reads content MIME types and initial surrounding text on an EditorInfo. On newer API
 * levels it uses the platform fields or methods, and on older ones it writes extras bundle keys.
 * Before R, surrounding text is stored with selection offsets relative to that text. The text is
 * cleared for password inputs and for out-of-range selections, and it is trimmed to at most 2048
 * chars without splitting surrogate pairs.
 */
package o;

import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

public final class getSignInIntent {
    private static final String[] EMPTY_STRING_ARRAY = new String[0];

    @Deprecated
    public getSignInIntent() {
    }

    /**
     * Below N_MR1 the array is written under both the androidx and the support keys, so a reader
     * of either key finds it.
     */
    public static void setContentMimeTypes(EditorInfo editorInfo, String[] contentMimeTypes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            editorInfo.contentMimeTypes = contentMimeTypes;
            return;
        }
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        editorInfo.extras.putStringArray("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_MIME_TYPES", contentMimeTypes);
        editorInfo.extras.putStringArray("android.support.v13.view.inputmethod.EditorInfoCompat.CONTENT_MIME_TYPES", contentMimeTypes);
    }

    /**
     * Never returns null: a missing value becomes the shared empty array, and the androidx key
     * wins over the support key.
     */
    public static String[] getContentMimeTypes(EditorInfo editorInfo) {
        String[] mimeTypes;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            String[] contentMimeTypes = editorInfo.contentMimeTypes;
            return contentMimeTypes == null ? EMPTY_STRING_ARRAY : contentMimeTypes;
        } else if (editorInfo.extras == null) {
            return EMPTY_STRING_ARRAY;
        } else {
            String[] stringArray = editorInfo.extras.getStringArray("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_MIME_TYPES");
            if (stringArray == null) {
                mimeTypes = editorInfo.extras.getStringArray("android.support.v13.view.inputmethod.EditorInfoCompat.CONTENT_MIME_TYPES");
            } else {
                mimeTypes = stringArray;
            }
            return mimeTypes == null ? EMPTY_STRING_ARRAY : mimeTypes;
        }
    }

    public static void setSurroundingText(EditorInfo editorInfo, CharSequence charSequence) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getObbDir.setSurroundingSubText(editorInfo, charSequence, 0);
        } else {
            setSurroundingTextWithOffset(editorInfo, charSequence, 0);
        }
    }

    /**
     * i is where charSequence starts within the editor text. The selection ends are ordered and
     * made relative to charSequence; for example, initialSelStart 10, initialSelEnd 5 and i 3 give
     * i2 2 and i3 7.
     */
    public static void setSurroundingTextWithOffset(EditorInfo editorInfo, CharSequence charSequence, int i) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getObbDir.setSurroundingSubText(editorInfo, charSequence, i);
            return;
        }
        int i2 = (editorInfo.initialSelStart > editorInfo.initialSelEnd ? editorInfo.initialSelEnd : editorInfo.initialSelStart) - i;
        int i3 = (editorInfo.initialSelStart > editorInfo.initialSelEnd ? editorInfo.initialSelStart : editorInfo.initialSelEnd) - i;
        int length = charSequence.length();
        // A negative offset or a selection reaching outside the text stores null text with zero
        // offsets.
        if (i < 0 || i2 < 0 || i3 > length) {
            putSurroundingText(editorInfo, null, 0, 0);
        } else if (isPasswordInputType(editorInfo.inputType)) {
            putSurroundingText(editorInfo, null, 0, 0);
        } else if (length <= 2048) {
            putSurroundingText(editorInfo, charSequence, i2, i3);
        } else {
            trimSurroundingText(editorInfo, charSequence, i2, i3);
        }
    }

    /**
     * Keeps the low 12 bits of inputType and matches only the exact values 129, 225 or 18.
     */
    private static boolean isPasswordInputType(int i) {
        int i2 = i & 4095;
        return i2 == 129 || i2 == 225 || i2 == 18;
    }

    /**
     * If the selection is longer than 1024 it is dropped, and the rest of the 2048 budget goes to
     * the text around it. Text before the selection is first capped at 80 percent of that budget,
     * text after takes what remains, and then the before-part is widened into any leftover. For
     * example, length 5000, i 3000 and i2 3010 give a budget of 2038, a before-part of 1630 and an
     * after-part of 408.
     */
    private static void trimSurroundingText(EditorInfo editorInfo, CharSequence charSequence, int i, int i2) {
        int i3 = i2 - i;
        if (i3 > 1024) {
            i3 = 0;
        }
        int length = charSequence.length();
        int i4 = 2048 - i3;
        int min = Math.min(i, (int) (((double) i4) * 0.8d));
        int min2 = Math.min(length - i2, i4 - min);
        // length of the text kept before the selection
        min = Math.min(i, i4 - min2);
        int i5 = i - min;
        // A start on a low surrogate would split a pair, so the start moves right by one and the
        // before-part shrinks.
        if (isSurrogateAt(charSequence, i5, 0)) {
            i5++;
            min--;
        }
        // A last kept char that is a high surrogate is dropped so no half pair stays at the end.
        if (isSurrogateAt(charSequence, (i2 + min2) - 1, 1)) {
            min2--;
        }
        // When the selection was dropped, the before and after pieces are joined without the
        // selected text; otherwise one contiguous slice is kept. The stored offsets are min and
        // min plus the kept selection length, so with the numbers above the slice is 1370 to 3418
        // with offsets 1630 and 1640.
        putSurroundingText(editorInfo, i3 != i2 - i ? TextUtils.concat(charSequence.subSequence(i5, i5 + min), charSequence.subSequence(i2, i2 + min2)) : charSequence.subSequence(i5, i5 + min + i3 + min2), min, i3 + min);
    }

    /**
     * Mode 0 tests for a low surrogate, mode 1 for a high surrogate, and any other mode returns
     * false.
     */
    private static boolean isSurrogateAt(CharSequence charSequence, int i, int i2) {
        if (i2 == 0) {
            return Character.isLowSurrogate(charSequence.charAt(i));
        }
        if (i2 != 1) {
            return false;
        }
        return Character.isHighSurrogate(charSequence.charAt(i));
    }

    /**
     * Non-null text is copied into a SpannableStringBuilder; null is stored as null under the text
     * key.
     */
    private static void putSurroundingText(EditorInfo editorInfo, CharSequence charSequence, int i, int i2) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        SpannableStringBuilder spannableStringBuilder = charSequence != null ? new SpannableStringBuilder(charSequence) : null;
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", spannableStringBuilder);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", i);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", i2);
    }

    static class getObbDir {
        static void setSurroundingSubText(EditorInfo editorInfo, CharSequence charSequence, int i) {
            editorInfo.setInitialSurroundingSubText(charSequence, i);
        }
    }
}
