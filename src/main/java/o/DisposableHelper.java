package o;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Operations on a field that holds a Disposable. Once the field holds DISPOSED it stays so, and
 * whatever is put there later is disposed at once.
 */
public enum DisposableHelper implements Disposable {
    DISPOSED;

    @Override
    public void dispose() {
    }

    /**
     * Stores the Disposable and disposes the one it replaces.
     */
    public static boolean set(AtomicReference<Disposable> field, Disposable d) {
        while (true) {
            Disposable current = field.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, d)) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
    }

    /**
     * Stores the Disposable and leaves the one it replaces undisposed.
     */
    public static boolean replace(AtomicReference<Disposable> field, Disposable d) {
        while (true) {
            Disposable current = field.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, d)) {
                return true;
            }
        }
    }

    /**
     * Marks the field disposed and disposes what it held; true only for the call that did it.
     */
    public static boolean dispose(AtomicReference<Disposable> field) {
        Disposable current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * True when no Disposable is set yet, so next may be taken; a second one is disposed and
     * reported.
     */
    public static boolean setOnce(Disposable current, Disposable next) {
        if (next == null) {
            ErrorHooks.onError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.dispose();
            ErrorHooks.onError(new IllegalStateException("Disposable already set!"));
            return false;
        }
        return true;
    }
}
