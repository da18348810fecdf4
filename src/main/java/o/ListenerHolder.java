/*
 * Extends BaseHolder with a package-visible queue of Listener objects, created empty per instance.
 */
package o;

public class ListenerHolder extends BaseHolder {

    final ListenerQueue<Listener> listeners = new ListenerQueue<>();
}
