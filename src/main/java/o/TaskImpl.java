/*
 * Implements a one-shot Task. Exactly one of setResult, trySetResult, setException,
 * trySetException or trySetCanceled can complete it, with state guarded by lock. Every listener or
 * continuation is queued in a TaskListenerQueue and then flushed. Each add or continue method
 * calls notifyIfCompleted after enqueueing, so a call queued after completion still runs. Each
 * completer flushes after releasing the lock. Continuation methods return a fresh TaskImpl that is
 * handed to the queued call object.
 */
package o;

import app.NullChecks;

import android.app.Activity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class TaskImpl<TResult> extends Task<TResult> {
    /**
     * Stored untyped and cast to TResult on read. Null is a valid result, because completion is
     * tracked by the completed flag, not by the result.
     */
    private Object result;
    private boolean completed;
    private Exception exception;
    /**
     * Volatile because isCanceled and checkNotCanceled read it without taking the lock.
     */
    private volatile boolean canceled;
    private final Object lock = new Object();
    private final TaskListenerQueue<TResult> listenerRegistry = new TaskListenerQueue<>();

    /**
     * Reads the flag under the lock but flushes outside it, so queued listener code never runs
     * while holding lock.
     */
    private final void notifyIfCompleted() {
        synchronized (lock) {
            if (!completed) {
                return;
            }
        }
        listenerRegistry.flush(this);
    }

    /**
     * Reads completed without locking; its callers, setResult and setException, already hold lock.
     */
    private final void throwIfCompleted() {
        if (completed) {
            throw ExceptionFactory.alreadyComplete(this);
        }
    }

    private final void checkNotCanceled() {
        if (canceled) {
            throw new CancellationException("Task is already canceled.");
        }
    }

    private final void checkComplete() {
        NullChecks.checkState(completed, "Task is not yet complete");
    }

    @Override
    public final boolean isCanceled() {
        return canceled;
    }

    /**
     * Sets both flags, so a canceled task counts as complete with no exception. Returns false, and
     * leaves state untouched, if any completer already ran.
     */
    public final boolean trySetCanceled() {
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            canceled = true;
        }
        listenerRegistry.flush(this);
        return true;
    }

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return completed;
        }
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            // For example, setResult(null) gives true, while trySetCanceled gives false even
            // though getException still returns null.
            return completed && !canceled && exception == null;
        }
    }

    @Override
    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    /**
     * Checks run in order: not complete fails checkState, canceled throws CancellationException,
     * and a stored exception is wrapped in TaskExecutionException. Only after these is the result
     * returned.
     */
    @Override
    public final TResult getResult() {
        TResult result;
        synchronized (lock) {
            checkComplete();
            checkNotCanceled();
            Exception exception = this.exception;
            if (exception != null) {
                throw new TaskExecutionException(exception);
            }
            result = (TResult) this.result;
        }
        return result;
    }

    @Override
    public final <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        TResult result;
        synchronized (lock) {
            checkComplete();
            checkNotCanceled();
            // isInstance(null) is false, so a successful task skips this branch. For a stored
            // IOException, passing IOException.class throws it unwrapped, while
            // IllegalArgumentException.class wraps it in TaskExecutionException.
            if (exceptionType.isInstance(exception)) {
                throw exceptionType.cast(exception);
            } else {
                Exception exception = this.exception;
                if (exception != null) {
                    throw new TaskExecutionException(exception);
                } else {
                    result = (TResult) this.result;
                }
            }
        }
        return result;
    }

    @Override
    public final Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> onSuccessListener) {
        SuccessCall current = new SuccessCall(executor, onSuccessListener);
        listenerRegistry.enqueue(current);
        notifyIfCompleted();
        return this;
    }

    @Override
    public final Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> onSuccessListener) {
        // Overloads without an executor deliver on TaskExecutors.mainThreadExecutor.
        return addOnSuccessListener(TaskExecutors.mainThreadExecutor, onSuccessListener);
    }

    @Override
    public final Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> onSuccessListener) {
        SuccessCall current = new SuccessCall(TaskExecutors.mainThreadExecutor, onSuccessListener);
        listenerRegistry.enqueue(current);
        // The same call object is also registered with the lifecycle fragment that
        // LifecycleFragments returns for the activity, after being queued.
        LifecycleFragments.getOrCreate(activity).addListener(current);
        notifyIfCompleted();
        return this;
    }

    @Override
    public final Task<TResult> addOnFailureListener(Executor executor, OnFailureListener onFailureListener) {
        FailureCall current = new FailureCall(executor, onFailureListener);
        listenerRegistry.enqueue(current);
        notifyIfCompleted();
        return this;
    }

    @Override
    public final Task<TResult> addOnFailureListener(OnFailureListener onFailureListener) {
        return addOnFailureListener(TaskExecutors.mainThreadExecutor, onFailureListener);
    }

    @Override
    public final Task<TResult> addOnFailureListener(Activity activity, OnFailureListener onFailureListener) {
        FailureCall current = new FailureCall(TaskExecutors.mainThreadExecutor, onFailureListener);
        listenerRegistry.enqueue(current);
        LifecycleFragments.getOrCreate(activity).addListener(current);
        notifyIfCompleted();
        return this;
    }

    @Override
    public final Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> completable) {
        CompleteCall current = new CompleteCall(executor, completable);
        listenerRegistry.enqueue(current);
        notifyIfCompleted();
        return this;
    }

    @Override
    public final Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> completable) {
        listenerRegistry.enqueue(new CompleteCall(TaskExecutors.mainThreadExecutor, completable));
        notifyIfCompleted();
        return this;
    }

    @Override
    public final Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> completable) {
        CompleteCall current = new CompleteCall(TaskExecutors.mainThreadExecutor, completable);
        listenerRegistry.enqueue(current);
        LifecycleFragments.getOrCreate(activity).addListener(current);
        notifyIfCompleted();
        return this;
    }

    /**
     * Unlike the other listener kinds, only an executor form exists here.
     */
    @Override
    public final Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener onCanceledListener) {
        CanceledCall current = new CanceledCall(executor, onCanceledListener);
        listenerRegistry.enqueue(current);
        notifyIfCompleted();
        return this;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(Continuation<TResult, TContinuationResult> continuation) {
        return continueWith(TaskExecutors.mainThreadExecutor, continuation);
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> continuation) {
        // The returned task is passed to the call object rather than completed here.
        TaskImpl<TContinuationResult> taskImpl = new TaskImpl<>();
        ContinueWithCall current = new ContinueWithCall(executor, continuation, taskImpl);
        listenerRegistry.enqueue(current);
        notifyIfCompleted();
        return taskImpl;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation) {
        TaskImpl taskImpl = new TaskImpl();
        ContinueWithTaskCall current = new ContinueWithTaskCall(executor, continuation, taskImpl);
        listenerRegistry.enqueue(current);
        notifyIfCompleted();
        return taskImpl;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(SuccessContinuation<TResult, TContinuationResult> successContinuation) {
        return onSuccessTask(TaskExecutors.mainThreadExecutor, successContinuation);
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> successContinuation) {
        TaskImpl taskImpl = new TaskImpl();
        SuccessContinuationCall current = new SuccessContinuationCall(executor, successContinuation, taskImpl);
        listenerRegistry.enqueue(current);
        notifyIfCompleted();
        return taskImpl;
    }

    /**
     * Throws if already completed. The state change happens under lock, and only then are
     * listeners flushed.
     */
    public final void setResult(Object result) {
        synchronized (lock) {
            throwIfCompleted();
            completed = true;
            this.result = result;
        }
        listenerRegistry.flush(this);
    }

    /**
     * Same as setResult, except a second completion returns false instead of throwing.
     */
    public final boolean trySetResult(Object result) {
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            this.result = result;
        }
        listenerRegistry.flush(this);
        return true;
    }

    public final void setException(Exception exception) {
        // A null exception is rejected before locking, so it can never mark the task complete.
        NullChecks.checkNotNull(exception, "Exception must not be null");
        synchronized (lock) {
            throwIfCompleted();
            completed = true;
            this.exception = exception;
        }
        listenerRegistry.flush(this);
    }

    public final boolean trySetException(Exception exception) {
        NullChecks.checkNotNull(exception, "Exception must not be null");
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            this.exception = exception;
        }
        listenerRegistry.flush(this);
        return true;
    }
}
