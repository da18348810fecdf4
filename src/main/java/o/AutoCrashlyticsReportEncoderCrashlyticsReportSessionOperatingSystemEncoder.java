/*
 * Owns a list of FourFBiometricsActivityFailedCommand1 entries that starts empty with the object;
 * flush checks the list is non-null and walks it by index from last to first.
 */
package o;

import app.NullChecks;

import java.util.ArrayList;
import java.util.List;

final class AutoCrashlyticsReportEncoderCrashlyticsReportSessionOperatingSystemEncoder {
    final private ArrayList<FourFBiometricsActivityFailedCommand1> commands = new ArrayList<>();

    public AutoCrashlyticsReportEncoderCrashlyticsReportSessionOperatingSystemEncoder() {
    }

    public final void flush() {
         List  list = commands;
        NullChecks.checkNotNullParameter( list, "");
        // On an empty list the start index is -1, so the loop body never runs.
        for (int size = list.size() - 1; size >= 0; size--) {
            final FourFBiometricsActivityFailedCommand1 token = commands.get(size);
        }
    }
}
