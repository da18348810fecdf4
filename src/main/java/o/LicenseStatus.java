/*
 * InputFilter that passes text entered into a TextView through EmojiSupport. filter reads the load
 * state: in state 1 it processes the inserted range, while in states 0 and 3 it registers a
 * FilterRefresher and lets the text through unchanged. When loading finishes, the refresher
 * processes the view's whole text again, but only if this filter is still installed and the view
 * is attached, and it keeps the selection. The refresher holds the view and the filter through
 * weak references, so a pending listener does not keep either of them alive.
 */
package o;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

final class LicenseStatus implements InputFilter {
    private EmojiSupport.LoadListener refresher;
    private final TextView textView;

    static class FilterRefresher extends EmojiSupport.LoadListener {
        private final Reference<LicenseStatus> statusRef;
        private final Reference<TextView> textViewRef;

        FilterRefresher(TextView textView, LicenseStatus licenseStatus) {
            this.textViewRef = new WeakReference<>(textView);
            this.statusRef = new WeakReference<>(licenseStatus);
        }

        @Override
        public void onLoaded() {
            super.onLoaded();
            TextView textView = this.textViewRef.get();
            // Both weak references may have been cleared; hasFilter returns false for a null view
            // or a null filter, so the attached check only runs on a live view.
            if (this.hasFilter(textView, this.statusRef.get()) && textView.isAttachedToWindow()) {
                CharSequence text = textView.getText();
                CharSequence processed = EmojiSupport.getInstance().process(text);
                // The text is replaced only when processing returned a different object, and the
                // selection read from it is applied again after setText.
                if (text != processed) {
                    int selectionStart = Selection.getSelectionStart(processed);
                    int selectionEnd = Selection.getSelectionEnd(processed);
                    textView.setText(processed);
                    if (processed instanceof Spannable) {
                        LicenseStatus.setSelectionRange((Spannable) processed, selectionStart, selectionEnd);
                    }
                }
            }
        }

        private boolean hasFilter(TextView textView, InputFilter inputFilter) {
            // A filter counts as installed only if this same instance is among the view's filters,
            // compared by identity.
            if (!(inputFilter == null || textView == null)) {
                InputFilter[] filters = textView.getFilters();
                if (filters == null) {
                    return false;
                }
                for (int i = 0; i < filters.length; i++) {
                    if (filters[i] == inputFilter) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
    }

    LicenseStatus(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int destStart, int destEnd) {
        if (this.textView.isInEditMode()) {
            return charSequence;
        }
        int loadState = EmojiSupport.getInstance().getLoadState();
        if (loadState != 0) {
            if (loadState != 1) {
                if (loadState == 3) {
                    EmojiSupport.getInstance().registerLoadListener(this.getRefresher());
                }
                return charSequence;
            } else if (!((destEnd == 0 && destStart == 0 && spanned.length() == 0 && charSequence == this.textView.getText()) || charSequence == null)) {
                if (start != 0 || end != charSequence.length()) {
                    // Only the inserted slice is processed, because the returned text replaces
                    // source characters start to end.
                    charSequence = charSequence.subSequence(start, end);
                }
                return EmojiSupport.getInstance().processRange(charSequence, 0, charSequence.length());
            }
            return charSequence;
        }
        EmojiSupport.getInstance().registerLoadListener(this.getRefresher());
        return charSequence;
    }

    /**
     * The listener is created once and reused, so each registration passes the same object.
     */
    private EmojiSupport.LoadListener getRefresher() {
        if (this.refresher == null) {
            this.refresher = new FilterRefresher(this.textView, this);
        }
        return this.refresher;
    }

    static void setSelectionRange(Spannable spannable, int start, int end) {
        // A negative index means no selection end; whichever index is valid becomes a cursor
        // position, and nothing is set if both are negative.
        if (start >= 0 && end >= 0) {
            Selection.setSelection(spannable, start, end);
        } else if (start >= 0) {
            Selection.setSelection(spannable, start);
        } else if (end >= 0) {
            Selection.setSelection(spannable, end);
        }
    }
}
