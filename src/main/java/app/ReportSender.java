/*
 * Sender with no behaviour of its own; the token constructor ignores its argument.
 */
package app;

final class ReportSender implements Sender {
    ReportSender(CreationToken token) {
    }

    private ReportSender() {
    }
}
