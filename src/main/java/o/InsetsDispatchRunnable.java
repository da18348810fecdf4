package o;

final class InsetsDispatchRunnable implements Runnable {
    private final WindowInsetsCompatImpl30 impl;
    private final DispatchTarget target;

    /**
     * Captures impl and target so the access$4100 call runs later, on run.
     */
    InsetsDispatchRunnable(DispatchOwner owner, WindowInsetsCompatImpl30 impl, DispatchTarget target) {
        this.impl = impl;
        this.target = target;
    }

    @Override
    public final void run() {
        WindowInsetsCompatImpl30.access$4100(impl, target);
    }
}
