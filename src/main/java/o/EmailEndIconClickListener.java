/*
 * Handles clicks on the email field's end icon and chooses between starting an edit and saving.
 * The icon's content description acts as the mode: if it matches the string fetched for resource
 * 2131952011, editing starts through showEmailKeyboard, and anything else is a save attempt. A
 * save with empty text, or with an address the validator rejects, restores oldEmail and shows an
 * error for three seconds. A valid address goes to updateEmail, and the field returns to its
 * resting state.
 */
package o;

import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import core.ReflectionSupport;
import java.lang.reflect.Method;

final class EmailEndIconClickListener implements View.OnClickListener {
    final AccountDetailsActivity activity;

    EmailEndIconClickListener(AccountDetailsActivity accountDetailsActivity) {
        this.activity = accountDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            CharSequence contentDescription = this.activity.emailLayout.getEndIconContentDescription();
            Object editDescription;
            try {
                Object[] args = {2131952011};
                // Cached under 1902832224, shared with the dialog-title lookups. The static getter
                // takes an int id and returns the text compared below.
                Object stringGetter = ReflectionSupport.methodCache.get(1902832224);
                if (stringGetter == null) {
                    char c = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    stringGetter = ((Class) ReflectionSupport.resolveClass(c,
                            32 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            86 - (android.os.Process.myTid() >> 22)))
                            .getMethod("setSplashScreenMessageColor", int.class);
                    ReflectionSupport.methodCache.put(1902832224, stringGetter);
                }
                editDescription = ((Method) stringGetter).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // the icon still shows the edit action: start editing instead of saving
            if (contentDescription.equals(editDescription)) {
                this.activity.showEmailKeyboard();
                return;
            }
            // Empty text: the old address is put back and editing ends. setText also brings
            // newEmail back through the activity's TextWatcher.
            if (this.activity.newEmail.isEmpty()) {
                AccountDetailsActivity accountDetailsActivity = this.activity;
                accountDetailsActivity.newEmail = accountDetailsActivity.oldEmail;
                this.activity.emailEditText.setText(this.activity.newEmail);
                this.activity.emailLayout.setError("Email field is required");
                this.activity.resetEmailField();
                // new Handler() binds to the current thread's looper, which is the UI thread for a
                // click. The error is cleared after 3000 ms even if the user has typed since.
                new Handler().postDelayed(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        EmailEndIconClickListener.this.activity.emailLayout.setError("");
                    }
                }, 3000L);
                return;
            }
            String email = this.activity.newEmail;
            boolean isValid;
            try {
                Object[] args = {email};
                // Validator cached under 632474648: a static method that takes the address and
                // returns a Boolean.
                Object validator = ReflectionSupport.methodCache.get(632474648);
                if (validator == null) {
                    validator = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 31, TextUtils.getTrimmedLength("") + 86))
                            .getMethod("checkTaskCompleted", String.class);
                    ReflectionSupport.methodCache.put(632474648, validator);
                }
                isValid = (Boolean) ((Method) validator).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Rejected address: the old text is restored and the cursor moves to the end, but
            // unlike the empty case the field stays in editing.
            if (!isValid) {
                AccountDetailsActivity accountDetailsActivity2 = this.activity;
                accountDetailsActivity2.newEmail = accountDetailsActivity2.oldEmail;
                this.activity.emailEditText.setText(this.activity.newEmail);
                this.activity.emailLayout.setError("Invalid email entered");
                this.activity.emailEditText.setSelection(this.activity.emailEditText.getText().length());
                new Handler().postDelayed(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        EmailEndIconClickListener.this.activity.emailLayout.setError("");
                    }
                }, 3000L);
                return;
            }
            // updateEmail only starts the request. The field is reset and editing ends at once,
            // before the server answers. updateEmail's success handler later reads this field's
            // text for the stored preference.
            this.activity.updateEmail();
            this.activity.emailEditText.setText(this.activity.newEmail);
            this.activity.emailLayout.setError("");
            this.activity.emailLayout.setError("");
            this.activity.emailLayout.setHelperText("");
            this.activity.resetEmailField();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Same unchecked rethrow as in AccountDetailsActivity.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
