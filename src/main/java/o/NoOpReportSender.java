package o;

/**
 * The ReportSender that SingletonHolder starts with; it does nothing.
 */
final class NoOpReportSender implements ReportSender {

    /**
     * The argument only selects this constructor and is not kept.
     */
    NoOpReportSender(Object unused) {
    }
}
