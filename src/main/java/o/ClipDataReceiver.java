/*
 * Handles content pasted or dropped into a TextView. Each clip item is turned into text: the first
 * one replaces the current selection, and each later one is inserted at the cursor on a new line.
 * Any payload that gets past the source check is consumed, and null is returned even when no item
 * yields text.
 */
package o;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public final class ClipDataReceiver implements androidx.core.view.OnReceiveContentListener {
    @Override // o.ContentReceiveListener
    public final androidx.core.view.ContentInfoCompat onReceiveContent(View view, androidx.core.view.ContentInfoCompat payload) {
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + payload);
        }
        // Payloads from source 2 are returned unchanged, which tells androidx that this listener
        // did not handle them.
        if (payload.getSource() == 2) {
            return payload;
        }
        ClipData clip = payload.getClip();
        int flags = payload.getFlags();
        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean handled = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            CharSequence itemText = coerceItemToText(context, clip.getItemAt(i), flags);
            if (itemText != null) {
                // After the first replacement the selection is a cursor at the end of the new
                // text, so each later item goes in there after a newline.
                if (handled) {
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), itemText);
                } else {
                    replaceSelection(editable, itemText);
                    handled = true;
                }
            }
        }
        return null;
    }

    // Flag bit 1 asks for plain text without styling spans
    private static CharSequence coerceItemToText(Context context, ClipData.Item item, int flags) {
        if ((flags & 1) != 0) {
            CharSequence text = item.coerceToText(context);
            return text instanceof Spanned ? text.toString() : text;
        }
        // Without flag bit 1, the item is coerced to styled text and keeps its spans.
        return item.coerceToStyledText(context);
    }

    private static void replaceSelection(Editable editable, CharSequence charSequence) {
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // Start and end are put in order and clamped at zero because a selection can run backwards
        // or be absent, when Selection returns -1. For example, start 7 and end 3 replace 3..7,
        // and -1 and -1 insert at 0.
        int start = Math.max(0, Math.min(selectionStart, selectionEnd));
        int end = Math.max(0, Math.max(selectionStart, selectionEnd));
        // The cursor is set to the old end before the replace so that it ends up after the
        // inserted text, where later items are appended.
        Selection.setSelection(editable, end);
        editable.replace(start, end, charSequence);
    }
}
