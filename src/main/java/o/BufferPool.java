/*
 * Keeps striped, singly linked free lists of BufferChunk objects, and the current thread's id
 * picks the stripe. take and recycle claim a stripe by swapping the sentinel into it, then write
 * back a list head. A thread that finds the sentinel already there allocates or drops the chunk
 * instead of waiting. The head chunk's limit holds the stripe's running pooled byte count.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Pool of reusable buffer chunks, striped by thread; the sentinel marks a stripe that is in use.
 */
public final class BufferPool {
    private static final BufferChunk sentinel;
    private static final AtomicReference<BufferChunk>[] stripes;
    private static final int stripeCount;
    private static final int maxSize;

    private BufferPool() {
    }

    public static final BufferChunk take() {
        // stripeCount is a power of two, so the mask works as a modulo: with 4 stripes, thread id
        // 13 maps to stripe 1.
        AtomicReference<BufferChunk> atomicReference = stripes[(int)(Thread.currentThread().getId() & (long)(stripeCount - 1))];
        BufferChunk first = atomicReference.getAndSet(sentinel);
        if (first != sentinel) {
            if (first != null) {
                // Pops the head, restoring the rest of the list and clearing the fields that
                // recycle had used for the list and its byte count.
                atomicReference.set(first.next);
                first.next = null;
                first.limit = 0;
                return first;
            }
            // An empty stripe is put back to null and a fresh chunk is allocated.
            atomicReference.set(null);
        }
        return new BufferChunk();
    }

    public static final void recycle(BufferChunk chunk) {
        boolean noNext = chunk.next == null;
        // Only unlinked chunks are accepted.
        if (!(noNext & (chunk.prev == null))) throw new IllegalArgumentException("Failed requirement.".toString());
        if (chunk.shared) return;
        AtomicReference<BufferChunk> atomicReference = stripes[(int)(Thread.currentThread().getId() & (long)(stripeCount - 1))];
        BufferChunk first = atomicReference.getAndSet(sentinel);
        if (first == sentinel) {
            return;
        }
        // Each recycled chunk adds 8192 to the count: a head with limit 16384 makes the new head
        // 24576. Once the count reaches 65536, which is eight chunks, further chunks are dropped.
        int pooledSize = first != null ? first.limit : 0;
        if (pooledSize >= maxSize) {
            atomicReference.set(first);
            return;
        }
        chunk.next = first;
        chunk.pos = 0;
        chunk.limit = pooledSize + 8192;
        atomicReference.set(chunk);
    }

    static {
        new BufferPool();
        maxSize = 65536;
        sentinel = new BufferChunk(new byte[0], 0, 0, false);
        // Rounds 2n−1 down to a power of two: 4 processors give 7, so 4 stripes; 6 give 11, so 8;
        // 1 gives 1.
        stripeCount = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
        AtomicReference[] atomicReferenceArray = new AtomicReference[stripeCount];
        for (int i = 0; i < atomicReferenceArray.length; ++i) {
            atomicReferenceArray[i] = new AtomicReference();
        }
        stripes = atomicReferenceArray;
    }
}
