/*
 * Runnable that, when run, completes its stored MiddlewareResponseDescription with a null second
 * argument.
 */
package o;

final class ResponseRunnable implements Runnable {
    final MiddlewareResponseDescription description;

    ResponseRunnable(MiddlewareResponseDescription middlewareResponseDescription) {
        this.description = middlewareResponseDescription;
    }

    @Override
    public final void run() {
        MiddlewareResponseDescription.complete(this.description, null);
    }
}
