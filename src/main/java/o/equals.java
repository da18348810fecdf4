/*
 * Adapts an ApiClientImpl to Connectable, and isConnected reports the client's own isConnected
 * result.
 */
package o;

final class equals implements Connectable {
    final ApiClientImpl dispatchDisplayHint;

    @Override // o.Connectable
    public final boolean isConnected() {
        return this.dispatchDisplayHint.isConnected();
    }

    equals(ApiClientImpl apiClientImpl) {
        this.dispatchDisplayHint = apiClientImpl;
    }
}
