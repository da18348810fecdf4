/*
 * Wraps a LinkedNode that has been removed, and toString renders it as Removed[node].
 */
package o;

final class RemovedMarker {
    public final LinkedNode removed;

    public RemovedMarker(LinkedNode node) {
        this.removed = node;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Removed[");
        stringBuilder.append(this.removed);
        stringBuilder.append(']');
        return stringBuilder.toString();
    }
}
