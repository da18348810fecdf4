/*
 * On each event it ignores its argument and refreshes the component reached through its
 * ComponentHost, always reporting priority 4.
 */
package o;

final class RefreshCallback implements PriorityCallback {
    final ComponentHost detach;

    @Override
    public final void onEvent(BiometricResultsParser biometricResultsParser) {
        ComponentHost.hostedComponent(this.detach).refresh();
    }

    @Override
    public final int priority() {
        return 4;
    }

    RefreshCallback(ComponentHost perform) {
        this.detach = perform;
    }
}
