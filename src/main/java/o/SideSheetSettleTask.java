package o;

/**
 * A Runnable holding one setSplashScreenMessageColor object; each run clears its cancel flag, then
 * calls one of two cancel methods with its dispatchDisplayHint.
 */
public final class SideSheetSettleTask implements Runnable {
    private com.google.android.material.sidesheet.SideSheetBehavior.setSplashScreenMessageColor runnable;

    // Keeps settling while the drag helper is still moving, else applies the target state.
    @Override
    public final void run() {
        this.runnable.cancel = false;
        // This branch returns early, so the check below runs only when
        // CrashlyticsBackgroundWorker4 is null or its getObbDir returns false.
        if (this.runnable.this$0.CrashlyticsBackgroundWorker4 != null && this.runnable.this$0.CrashlyticsBackgroundWorker4.getObbDir()) {
            this.runnable.cancel(this.runnable.dispatchDisplayHint);
            return;
        }
        // The outer object's cancel runs only when checkTaskCompleted equals 2; otherwise run ends
        // without further effect.
        if (this.runnable.this$0.checkTaskCompleted == 2) {
            this.runnable.this$0.cancel(this.runnable.dispatchDisplayHint);
        }
    }

    public SideSheetSettleTask(com.google.android.material.sidesheet.SideSheetBehavior.setSplashScreenMessageColor runnable) {
        this.runnable = runnable;
    }
}
