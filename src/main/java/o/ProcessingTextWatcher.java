/*
 * Watches an EditText and hands inserted text to the TextProcessor singleton. When the processor's
 * load state is 1, the changed range is processed at once. In states 0 and 3 a callback is
 * registered instead, and its onInitialized reprocesses the whole text. Other states are ignored.
 * setEnabled switches handling on or off and reformats the full text when handling is turned back
 * on.
 */
package o;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

final class ProcessingTextWatcher implements TextWatcher {
    private boolean active;
    private TextProcessor.CrashlyticsBackgroundWorker3 formatter;
    private final EditText editText;
    private final boolean enabled;
    /**
     * Passed as the last two arguments to process; nothing here changes them from these starting
     * values.
     */
    private int lastStart = Integer.MAX_VALUE;
    private int lastEnd = 0;

    ProcessingTextWatcher(EditText editText, boolean enabled) {
        this.editText = editText;
        this.active = true;
        this.enabled = enabled;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // Skips edits that insert fewer characters than they remove, so replacing 3 characters
        // with 1 (before 3 > count 1) is ignored, as is any text without spans.
        if (this.editText.isInEditMode() || isInactive() || before > count || !(text instanceof Spannable)) {
            return;
        }
        int loadState = TextProcessor.getInstance().getLoadState();
        if (loadState != 0) {
            if (loadState != 1) {
                if (loadState != 3) {
                    return;
                }
                TextProcessor.getInstance().registerCallback(getFormatter());
                return;
            }
            Spannable spannable = (Spannable) text;
            // The inserted text spans start to start + count, so start 5 and count 2 process
            // characters 5 to 7.
            TextProcessor.getInstance().process(spannable, start, start + count, this.lastStart, this.lastEnd);
            return;
        }
        TextProcessor.getInstance().registerCallback(getFormatter());
    }

    private boolean isInactive() {
        // Inactive when switched off, or when this watcher is not enabled and the processor is not
        // globally enabled.
        return !this.active || (!this.enabled && !TextProcessor.isGloballyEnabled());
    }

    /**
     * Created once, so the object registered is the same one setEnabled later unregisters.
     */
    private TextProcessor.CrashlyticsBackgroundWorker3 getFormatter() {
        if (this.formatter == null) {
            this.formatter = new WeakFormatter(this.editText);
        }
        return this.formatter;
    }

    public final void setEnabled(boolean active) {
        if (this.active != active) {
            // Every toggle drops the pending registration so a stale callback cannot reformat.
            if (this.formatter != null) {
                TextProcessor.getInstance().unregisterCallback(this.formatter);
            }
            this.active = active;
            if (active) {
                // Edits made while inactive were never processed, so the whole text is
                // reformatted.
                reformatText(this.editText, TextProcessor.getInstance().getLoadState());
            }
        }
    }

    static void reformatText(EditText editText, int loadState) {
        // Runs only when loaded, when the EditText still exists (a weak reference may return null)
        // and when it is attached to a window.
        if (loadState != 1 || editText == null || !editText.isAttachedToWindow()) {
            return;
        }
        Editable editableText = editText.getEditableText();
        // The selection is saved before reprocessing and restored afterwards through
        // LicenseStatus.setSelectionRange.
        int selectionStart = Selection.getSelectionStart(editableText);
        int selectionEnd = Selection.getSelectionEnd(editableText);
        TextProcessor.getInstance().reprocess(editableText);
        LicenseStatus.setSelectionRange(editableText, selectionStart, selectionEnd);
    }

    static class WeakFormatter extends TextProcessor.CrashlyticsBackgroundWorker3 {
        /**
         * Held weakly, so a registered callback does not keep the EditText alive.
         */
        private final Reference<EditText> editTextRef;

        WeakFormatter(EditText editText) {
            this.editTextRef = new WeakReference<>(editText);
        }

        @Override // o.TextProcessor.CrashlyticsBackgroundWorker3
        public void onInitialized() {
            super.onInitialized();
            // Passes 1 so reformatText treats the processor as loaded.
            ProcessingTextWatcher.reformatText(this.editTextRef.get(), 1);
        }
    }
}
