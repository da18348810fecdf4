/*
 * Declares one callback that receives a message port set, a report scheduler and a transaction
 * context together.
 */
package app;

public interface ContextBinder {
    void bind(MessagePortSet mWebMessagePorts, ReportScheduler scheduledExecutorService, TransactionContext getCurrentTransactionContext);
}
