/*
 * Static wrappers over android.os.Trace, where each begin needs a matching end on the same thread.
 */
package o;

import android.os.Trace;

public final class TraceSection {
    public static void begin(String str) {
        Trace.beginSection(str);
    }

    public static void end() {
        Trace.endSection();
    }
}
