package o;

import app.NullChecks;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Core of the measurement service: bound to one runtime, it takes the app context at setUp,
 * runs the tasks handed to it once started, and hears how its network requests ended.
 */
public class AnalyticsCore {
    private final ComponentProvider runtime;
    private final IdSource idSource = () -> UUID.randomUUID().toString();
    private final List<Runnable> pendingTasks = new ArrayList<>();
    private Context appContext;
    private boolean started;
    private int openBatches;

    AnalyticsCore(ComponentProvider runtime) {
        this.runtime = runtime;
    }

    /** Keeps the app context of the holder; it must come before start. */
    static void setUp(AnalyticsCore core, AppContextHolder holder) {
        NullChecks.requireNonNull(holder);
        core.appContext = holder.appContext;
    }

    /** The runtime of the core, or null for a core without one. */
    static ComponentProvider runtimeOf(AnalyticsCore core) {
        return core.runtime;
    }

    final ComponentProvider getRuntime() {
        return this.runtime;
    }

    final IdSource getIdSource() {
        return this.idSource;
    }

    final TimeSource getClock() {
        return this.runtime.getRemover();
    }

    final ErrorInfo getErrorInfo() {
        return this.runtime.getErrorInfo();
    }

    /** Starts the core; tasks handed over before the start run now, in order. */
    final void start() {
        if (this.appContext == null) {
            throw new IllegalStateException("Core not set up");
        }
        this.started = true;
        runPendingTasks();
    }

    /** Opens a batch of tasks: those handed over before it closes wait for it. */
    final void getDrawableState() {
        this.openBatches++;
    }

    /** Runs the task now, or keeps it until the core is started and no batch is open. */
    final void setSplashScreenMessageColor(Runnable task) {
        NullChecks.requireNonNull(task);
        this.pendingTasks.add(task);
        runPendingTasks();
    }

    /** Closes a batch; once none is open, the tasks kept meanwhile run. */
    final void setIconSize() {
        if (this.openBatches > 0) {
            this.openBatches--;
        }
        runPendingTasks();
    }

    private void runPendingTasks() {
        if (!this.started || this.openBatches > 0) {
            return;
        }
        while (!this.pendingTasks.isEmpty()) {
            this.pendingTasks.remove(0).run();
        }
    }

    /** Logs how a network request of the core ended. */
    final void handleNetworkResponse(String source, int status, Throwable error, byte[] body, Map headers) {
        if (isSuccess(status, error)) {
            log().verbose().log("Network request successful", source, Integer.valueOf(status));
        } else {
            log().warn().log("Network request failed", source, Integer.valueOf(status), error);
        }
    }

    /** Logs how the upload for the app ended. */
    final void handleUploadResponse(int status, Throwable error, byte[] body, String appId) {
        if (isSuccess(status, error)) {
            log().verbose().log("Upload successful", appId, Integer.valueOf(status));
        } else {
            log().warn().log("Upload failed", appId, Integer.valueOf(status), error);
        }
    }

    /** 200, 204 and 304 without an error count as success. */
    private static boolean isSuccess(int status, Throwable error) {
        return error == null && (status == 200 || status == 204 || status == 304);
    }

    private DateChangedListener log() {
        return this.runtime.getDateChangedListener();
    }
}
