/*
 * Runnable that passes the long given at construction to the receiver's receive method each time
 * it runs.
 */
package app;

final class LongValueTask implements Runnable {
    final ValueReceiver owner;
    final long value;

    @Override
    public final void run() {
        owner.receive(value);
    }
    LongValueTask(ValueReceiver receiver, long l) {
        owner = receiver;
        value = l;
    }
}
