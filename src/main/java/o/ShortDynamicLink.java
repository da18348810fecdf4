/*
 * Runnable that, when run, applies the expanded flag fixed at construction to the controller that
 * ScrimHost.getController returns for host.
 */
package o;

final class ShortDynamicLink implements Runnable {
    final boolean expanded;
    final ScrimHost host;

    @Override
    public final void run() {
        ScrimHost.getController(this.host).setExpanded(this.expanded);
    }

    ShortDynamicLink(ScrimHost scrimHost, boolean expanded) {
        this.host = scrimHost;
        this.expanded = expanded;
    }
}
