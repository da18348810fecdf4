/*
 * Holds one process-wide ReportSender that starts as a NoOpReportSender; getInstance returns
 * whatever the field holds at call time.
 */
package o;

public final class SingletonHolder {
    private static final ReportSender INSTANCE = new NoOpReportSender(null);
    /**
     * Volatile, so every thread reads the latest reference stored in it.
     */
    private static volatile ReportSender instance = INSTANCE;

    public static ReportSender getInstance() {
        return instance;
    }
}
