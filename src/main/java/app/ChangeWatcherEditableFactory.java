/*
 * Creates the Editable objects for text that changes. If the platform's
 * DynamicLayout$ChangeWatcher class loads, SpannableBuilder.create builds each Editable with that
 * class. If it doesn't load, the default factory builds it. One lazily created instance is shared.
 */
package app;

import android.text.Editable;

final class ChangeWatcherEditableFactory extends Editable.Factory {
    /**
     * This field is volatile so that the double-checked locking in getInstance publishes a fully
     * constructed factory to other threads.
     */
    private static volatile Editable.Factory instance = null;
    private static final Object lock = new Object();
    private static Class<?> dynamicLayoutClass;

    private ChangeWatcherEditableFactory() {
        try {
            // The lookup passes initialize=false, so the class is found but not initialized. Any
            // failure is swallowed and leaves the field null, which makes newEditable fall back to
            // super.
            dynamicLayoutClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, getClass().getClassLoader());
        } catch (Throwable unused) {
        }
    }

    public static Editable.Factory getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ChangeWatcherEditableFactory();
                }
            }
        }
        return instance;
    }

    @Override
    public final Editable newEditable(CharSequence charSequence) {
        Class<?> cls = dynamicLayoutClass;
        if (cls != null) {
            return androidx.emoji2.text.SpannableBuilder.create(cls, charSequence);
        }
        return super.newEditable(charSequence);
    }
}
