/*
 * Formats and validates a CNIC typed into the owning form's cnicEditText, appending a dash after
 * the fifth and twelfth digits and removing a dash together with the digit before it on deletion.
 * beforeTextChanged records in the owner's isDeleting whether the edit shrinks the text, and
 * onTextChanged reads that flag, rewrites the text, and updates the owner's cnicValid, error text
 * and submit button. All state lives in the owner's fields, so the two callbacks depend on
 * TextWatcher delivering them in order.
 */
package o;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ViewConfiguration;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class CnicTextWatcher implements TextWatcher {

    /**
     * The form whose fields every callback reads and writes; it must be non-null.
     */
    private ComponentExternalSyntheticLambda1 owner;
    CnicTextWatcher(ComponentExternalSyntheticLambda1 owner) {
        this.owner = owner;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Acts only when s hashes the same as the field's current text. Fewer characters inserted
        // than replaced (backspace: count 1, after 0) marks a deletion for the onTextChanged call
        // that follows.
        if(this.owner.cnicEditText.getText().hashCode()==s.hashCode()) {
            if (after < count) {
                this.owner.isDeleting = true;
            } else {
                this.owner.isDeleting = false;
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if(this.owner.cnicEditText.getText().hashCode()==s.hashCode()) {
            this.owner.cnicValue = this.owner.cnicEditText.getText().toString();
            // On deletion, a length of 5 or 13 means the dash after it was just removed, so the
            // digit before it goes too: deleting the dash from "12345-" leaves "12345", which
            // becomes "1234". dashState 1 keeps the block below from re-adding the dash in this
            // same call.
            if (this.owner.isDeleting) {
                this.owner.dashState = 1;
                if (this.owner.cnicValue.length() == 5) {
                    this.owner.cnicValue = this.owner.cnicValue.substring(0, this.owner.cnicValue.length() - 1);
                    this.owner.cnicEditText.setText(this.owner.cnicValue);
                    this.owner.cnicEditText.setSelection(this.owner.cnicValue.length());
                }

                if (this.owner.cnicValue.length() == 13) {
                    this.owner.cnicValue = this.owner.cnicValue.substring(0, this.owner.cnicValue.length() - 1);
                    this.owner.cnicEditText.setText(this.owner.cnicValue);
                    this.owner.cnicEditText.setSelection(this.owner.cnicValue.length());
                }

            }


            // Forward typing: at length 5 ("12345") or 13 ("12345-1234567") a dash is appended and
            // the cursor moved after it. The result has length 6 or 14, so the nested callback
            // that setText triggers appends nothing more.
            if (this.owner.dashState == 0) {

                if (this.owner.cnicValue.length() == 5) {
                    this.owner.cnicValue += "-";
                    this.owner.cnicEditText.setText(this.owner.cnicValue);
                    this.owner.cnicEditText.setSelection(this.owner.cnicValue.length());
                    this.owner.dashState = 0;
                }

                 if (this.owner.cnicValue.length() == 13) {
                    this.owner.cnicValue += "-";
                    this.owner.cnicEditText.setText(this.owner.cnicValue);
                    this.owner.cnicEditText.setSelection(this.owner.cnicValue.length());
                    this.owner.dashState = 0;
                }
            } else {
                // After a deletion the flag is only reset, so the next edit formats normally.
                this.owner.dashState = 0;
            }

            if (this.owner.cnicValue.isEmpty()) {
                this.owner.cnicValid = false;
                this.owner.cnicLayout.setErrorEnabled(false);
                this.owner.submitButton.setBackgroundColor(0xffd3d3d3);
                this.owner.submitButton.setEnabled(false);
                this.owner.submitButton.setClickable(false);
            } else {
                // All three groups accept digits only.
                Pattern cnicPattern = Pattern.compile("^[0-9]{5}-[0-9]{7}-[0-9]{1}$");
                Matcher cnicMatch = cnicPattern.matcher(this.owner.cnicValue);

                // A full CNIC is 15 characters, e.g. "12345-1234567-1". Shorter input just
                // disables submit; only a 15-character mismatch shows the error text.
                if (!cnicMatch.matches()) {
                    this.owner.cnicValid = false;
                    this.owner.submitButton.setBackgroundColor(0xffd3d3d3);
                    this.owner.submitButton.setEnabled(false);
                    this.owner.submitButton.setClickable(false);
                    if (this.owner.cnicValue.length() == 15) {
                        CharSequence errorText;
                        // The error text comes from a reflectively resolved method, cached after the first lookup.
                        try {
                            Object[] args = {2131951792};
                            Object method = ReflectionSupport.methodCache.get(1902832224);
                            if (method == null) {
                                // On a cache miss, the class is resolved from values computed at
                                // runtime; the last argument subtracts the sign (-1, 0 or 1) of
                                // the global action key timeout from 87. The method is invoked
                                // statically and must return a CharSequence.
                                char offset = (char) TextUtils.indexOf("", "", 0, 0);
                                int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 31;
                                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class<?>) ReflectionSupport.resolveClass(offset, length,
                                        87 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)))
                                        .getMethod("setSplashScreenMessageColor", int.class);
                                ReflectionSupport.methodCache.put(1902832224, method);
                            }
                            errorText = (CharSequence) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps an exception thrown by the invoked method as its
                            // cause, so that cause is rethrown when present.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(e);
                        }
                        this.owner.cnicLayout.setError(errorText);
                    } else {
                        this.owner.cnicLayout.setErrorEnabled(false);
                    }
                } else {
                    // A match only sets the flag; updateSubmitState decides the button, as it also
                    // needs the other fields and selections.
                    this.owner.cnicValid = true;
                    this.owner.updateSubmitState();
                }
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {

    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable passes unchecked; the RuntimeException return
        // type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
