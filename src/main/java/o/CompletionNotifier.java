/*
 * Declares three operations: dispatching a TaskSource, plus two no-argument completion hooks.
 */
package o;

public interface CompletionNotifier {
    void dispatch(TaskSource taskSource);

    void notifyIfCompleted();

    void throwIfCompleted();
}
