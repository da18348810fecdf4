/*
 * On a click, builds a CustomerValidationRequest from stored preferences and the screen's card
 * info, then hands it to the screen's openTransaction along with the submit button. Clicks within
 * 500 ms of the last accepted one are dropped, with the screen's lastEventTime as shared state.
 * Preferences come from a reflectively resolved static method, and its Method object is cached in
 * ReflectionSupport.methodCache.
 */
package o;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import core.ReflectionSupport;
import java.lang.reflect.Method;

public final class ThrottledClickListener implements View.OnClickListener {
    private startService screen;

    public ThrottledClickListener(final startService screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(final View view) {
        final startService screen = this.screen;
        // Ignore clicks within 500 ms of the previous one
        if (SystemClock.elapsedRealtime() - screen.lastEventTime >= 500L) {
            // Only accepted clicks update the timestamp; e.g. taps at 0, 300 and 600 ms give
            // accepted clicks at 0 and 600.
            screen.lastEventTime = SystemClock.elapsedRealtime();
            final CustomerValidationRequest request = new CustomerValidationRequest();

            // Payee and payer both take the same stored base customer ID, and a missing preference
            // becomes an empty string.
            request.payeeId =
                    loadPreferences(screen).preferences.getString("PREF_BASE_CUSTOMER_ID", "");
            request.payerId =
                    loadPreferences(screen).preferences.getString("PREF_BASE_CUSTOMER_ID", "");
            request.amount = "0";
            request.mobileAccountNumber =
                    loadPreferences(screen).preferences.getString("prefMobile", "");
            request.usecaseId = screen.cardInfo.idUsecase;

            screen.openTransaction(screen, request, screen.submitButton);
        }
    }

    /**
     * Resolves the preference store reflectively, caching the looked-up method.
     */
    private static AppPreferences loadPreferences(final startService screen) {
        try {
            Object method = ReflectionSupport.methodCache.get(1458385675);
            if (method == null) {
                method = ((Class<?>) ReflectionSupport.resolveClass((char) 0, 31, 86))
                        .getMethod("getDrawableState", Context.class);
                ReflectionSupport.methodCache.put(1458385675, method);
            }
            return (AppPreferences) ((Method) method).invoke(null, new Object[]{screen});
        } catch (Throwable e) {
            // Method.invoke wraps exceptions thrown by the target, so the cause is rethrown
            // unchecked when present.
            final Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    /**
     * T is inferred as unchecked at the call site, so any Throwable escapes undeclared, and the
     * RuntimeException return type lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
