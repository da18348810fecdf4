/*
 * Lock-free helpers over a linked list of segments whose next pointers change only by
 * compare-and-set. findSegment walks forward to the first segment whose id reaches the requested
 * one and is not fully cleaned, creating and linking missing segments with the factory on the way.
 * closeSegment walks to the tail and seals it with the CLOSED marker. After sealing, findSegment
 * can return the marker instead of a segment, so callers must check the result.
 */
package o;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SegmentList {
    /**
     * Sentinel stored in a next pointer to mark the list as closed; it is compared by identity.
     */
    private static final Symbol CLOSED = new Symbol("CLOSED");

    public static final Symbol closedSymbol() {
        return CLOSED;
    }

    public static final <S extends Segment<S>> Object findSegment(S s, long j,
            SegmentFactory<? super Long, ? super S, ? extends S> segmentFactory) {
        while (true) {
            long j2 = s.id;
            Node nextNode = null;
            if (j2 >= j) {
                // Stop at the first segment with a large enough id that is not removed
                if (Segment.cleanedAndPointersUpdater.get(s) != s.maxSlots()) {
                    return s;
                }
                // A fully cleaned segment is still returned when it is the tail, since there is
                // nothing later to move to.
                Object ownNext = Node.getNext(s);
                if ((ownNext == CLOSED ? null : (Node) ownNext) == null) {
                    return s;
                }
            }
            Object next = Node.getNext(s);
            Symbol symbol = CLOSED;
            if (next == symbol) {
                // A sealed tail means no segment with the requested id can be created.
                return symbol;
            }
            Segment segment = (Segment) next;
            append: {
                if (segment == null) {
                    // Create the following segment and try to link it in
                    segment = segmentFactory.invoke(s.id + 1L, s);
                    Node node = (Node) segment;
                    AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = Node.nextUpdater;
                    do {
                        // Succeeds only if next is still null; if another thread linked a node or
                        // closed the list first, control falls to the loop check.
                        if (atomicReferenceFieldUpdater.compareAndSet(s, null, node)) {
                            // The segment may have become fully cleaned while it was the tail; now
                            // that it has a successor it can be unlinked.
                            if (Segment.cleanedAndPointersUpdater.get(s) == s.maxSlots()) {
                                Object currentNext = Node.getNext(s);
                                if (currentNext != CLOSED) {
                                    nextNode = (Node) currentNext;
                                }
                                if (nextNode != null) {
                                    s.remove();
                                }
                            }
                            break append;
                        }
                    } while (atomicReferenceFieldUpdater.get(s) == null);
                    // Restarts from the same segment without advancing, dropping the segment the
                    // factory built.
                    continue;
                }
            }
            s = (S) segment;
        }
    }

    /**
     * Returns the segment whose next was sealed, or the one that was already sealed.
     */
    public static final <N extends Node<N>> N closeSegment(N n) {
        while (true) {
            Object next = Node.getNext(n);
            Symbol symbol = CLOSED;
            if (next == symbol) {
                return n;
            }
            Node node = (Node) next;
            if (node == null) {
                // Mark the tail as closed
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = Node.nextUpdater;
                do {
                    // Seals only an empty next; if a node was appended meanwhile, the walk
                    // continues to it.
                    if (atomicReferenceFieldUpdater.compareAndSet(n, null, symbol)) {
                        return n;
                    }
                } while (atomicReferenceFieldUpdater.get(n) == null);
                continue;
            }
            n = (N) node;
        }
    }
}
