/*
 * List head node that refuses removal by throwing and never reports itself detached.
 */
package o;

public class HeadNode extends LinkedListNode {
    public final boolean remove() {
        throw new IllegalStateException("head cannot be removed".toString());
    }

    public final boolean isDetached() {
        return false;
    }
}
