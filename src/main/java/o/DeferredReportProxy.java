/*
 * Abstract proxy that starts loadFinalizedReports at -1 and makes applyTags a final no-op.
 */
package o;

import java.util.HashSet;

abstract class DeferredReportProxy extends NativeComponentProxy {
    int loadFinalizedReports = -1;

    @Override
    final void applyTags(HashSet<String> filesToInclude) {
    }
}
