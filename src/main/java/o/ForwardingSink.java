/*
 * Abstract Sink that passes every write, flush, close and timeout request straight to a wrapped
 * Sink; subclasses override the non-final methods to intercept traffic before or after forwarding.
 */
package o;

import app.NullChecks;

import java.io.IOException;

public abstract class ForwardingSink implements Sink {
    private final Sink delegate;

    public ForwardingSink(Sink delegate) {
        // Rejects a null delegate at construction, so later forwarding calls never hit a null
        // field.
        NullChecks.checkNotNullParameter(delegate, "");
        this.delegate = delegate;
    }

    @Override
    public void getObbDir(Buffer database, long count) throws IOException {
        NullChecks.checkNotNullParameter(database, "");
        this.delegate.getObbDir(database, count);
    }

    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }

    /**
     * Final, so every subclass reports the wrapped sink's timeout.
     */
    @Override
    public final Timeout getDrawableState() {
        return this.delegate.getDrawableState();
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public String toString() {
        // Produces, for example, "MySink(" followed by the delegate's own toString and ")".
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }
}
