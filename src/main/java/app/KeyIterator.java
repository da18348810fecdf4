package app;

/**
 * Iterates the owning map's nodes but yields only each node's key.
 */
final class KeyIterator extends NodeMap.NodeIterator {
    private NodeMap.KeySet state;

    KeyIterator(NodeMap.KeySet keySet) {
        // The iterator is bound to the map that owns the key set.
        keySet.this$0.super();
        this.state = keySet;
    }

    @Override
    public final Object next() {
        return nextNode().key;
    }
}
