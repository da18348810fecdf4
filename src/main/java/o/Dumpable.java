/*
 * Component contract covering lifecycle control, readiness and per-request checks, mapping a host
 * state to a new one, and text dumps for diagnostics.
 */
package o;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public interface Dumpable {
    void release();

    HostComponent.State applyState(HostComponent.State state);

    void start();

    void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args);

    void stop();

    void refresh();

    boolean isReady();

    boolean canHandle(Request request);
}
