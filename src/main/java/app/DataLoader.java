/*
 * Tracks a loader's lifecycle through started, reset, abandoned and content-change flags, and
 * hands results to a single registered completion listener. Each public action updates the flags
 * and then calls a protected on* hook that does nothing here, so subclasses supply the actual
 * loading. A loader begins in the reset state. startLoading leaves that state, and reset returns
 * to it and clears every other flag.
 */
package app;

import android.content.Context;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class DataLoader<D> {
    private OnLoadCompleteListener<D> completeListener;
    private int id;
    private OnLoadCanceledListener<D> cancelListener;
    private boolean abandoned = false;
    private Context context;
    private boolean contentChanged = false;
    private boolean processingChange = false;
    private boolean reset = true;
    private boolean started = false;

    public interface OnLoadCanceledListener<D> {
        void onLoadCanceled(DataLoader<D> loader);
    }

    public interface OnLoadCompleteListener<D> {
        void onLoadComplete(DataLoader<D> loader, D d);
    }

    /**
     * Keeps only the application context, so the loader does not hold on to the component passed
     * in.
     */
    public DataLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Results are dropped silently when no listener is registered.
     */
    public void deliverResult(D d) {
        OnLoadCompleteListener<D> onLoadCompleteListener = this.completeListener;
        if (onLoadCompleteListener != null) {
            onLoadCompleteListener.onLoadComplete(this, d);
        }
    }

    public void deliverCancellation() {
        OnLoadCanceledListener<D> onLoadCanceledListener = this.cancelListener;
        if (onLoadCanceledListener != null) {
            onLoadCanceledListener.onLoadCanceled(this);
        }
    }

    /**
     * Holds at most one listener; a second registration throws until unregisterListener clears the
     * first. The id is stored with it and shown by toString and dump.
     */
    public void registerListener(int id, OnLoadCompleteListener<D> onLoadCompleteListener) {
        if (this.completeListener == null) {
            this.completeListener = onLoadCompleteListener;
            this.id = id;
            return;
        }
        throw new IllegalStateException("There is already a listener registered");
    }

    /**
     * Matches by identity, so only the same listener instance can be removed.
     */
    public void unregisterListener(OnLoadCompleteListener<D> onLoadCompleteListener) {
        OnLoadCompleteListener<D> registeredListener = this.completeListener;
        if (registeredListener == null) {
            throw new IllegalStateException("No listener register");
        } else if (registeredListener == onLoadCompleteListener) {
            this.completeListener = null;
        } else {
            throw new IllegalArgumentException("Attempting to unregister the wrong listener");
        }
    }

    public boolean isStarted() {
        return this.started;
    }

    public boolean isAbandoned() {
        return this.abandoned;
    }

    public final void startLoading() {
        // The flags are set before the hook runs, so onStartLoading already sees the loader as
        // started and not reset.
        this.started = true;
        this.reset = false;
        this.abandoned = false;
        onStartLoading();
    }

    public boolean cancelLoad() {
        return onCancelLoad();
    }

    public void forceLoad() {
        onForceLoad();
    }

    public void stopLoading() {
        this.started = false;
        onStopLoading();
    }

    public void markAbandoned() {
        this.abandoned = true;
        onAbandon();
    }

    public void reset() {
        // The hook runs before the flags are cleared, so onReset still sees the old state.
        onReset();
        this.reset = true;
        this.started = false;
        this.abandoned = false;
        this.contentChanged = false;
        this.processingChange = false;
    }

    public void clearProcessingChange() {
        this.processingChange = false;
    }

    /**
     * Re-runs the content-change handling only when processingChange is set; clearProcessingChange
     * clears the flag without reloading.
     */
    public void checkProcessingChange() {
        if (this.processingChange) {
            onContentChanged();
        }
    }

    /**
     * While started, a change forces an immediate load; otherwise it is only recorded in
     * contentChanged.
     */
    public void onContentChanged() {
        if (this.started) {
            forceLoad();
        } else {
            this.contentChanged = true;
        }
    }

    public String dataToString(D d) {
        StringBuilder sb = new StringBuilder(64);
        if (d == null) {
            sb.append("null");
        } else {
            Class<?> cls = d.getClass();
            sb.append(cls.getSimpleName());
            sb.append("{");
            // Uses the identity hash of the data's class, not of the data object, so every
            // instance of one class prints the same text.
            sb.append(Integer.toHexString(System.identityHashCode(cls)));
            sb.append("}");
        }
        return sb.toString();
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder(64);
        Class<?> cls = getClass();
        sb.append(cls.getSimpleName());
        sb.append("{");
        sb.append(Integer.toHexString(System.identityHashCode(cls)));
        sb.append(" id=");
        sb.append(this.id);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Writes the id and listener, then the started/change line only if one of those flags is set,
     * and the abandoned/reset line likewise; a fresh loader prints the reset line because reset
     * starts true.
     */
    @Deprecated
    public void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        printWriter.print(str);
        printWriter.print("mId=");
        printWriter.print(this.id);
        printWriter.print(" mListener=");
        printWriter.println(this.completeListener);
        if (this.started || this.contentChanged || this.processingChange) {
            printWriter.print(str);
            printWriter.print("mStarted=");
            printWriter.print(this.started);
            printWriter.print(" mContentChanged=");
            printWriter.print(this.contentChanged);
            printWriter.print(" mProcessingChange=");
            printWriter.println(this.processingChange);
        }
        if (this.abandoned || this.reset) {
            printWriter.print(str);
            printWriter.print("mAbandoned=");
            printWriter.print(this.abandoned);
            printWriter.print(" mReset=");
            printWriter.println(this.reset);
        }
    }

    protected void onForceLoad() {
    }

    protected boolean onCancelLoad() {
        return false;
    }

    protected void onStopLoading() {
    }

    protected void onAbandon() {
    }

    protected void onReset() {
    }

    protected void onStartLoading() {
    }
}
