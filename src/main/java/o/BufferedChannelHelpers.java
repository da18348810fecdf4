/*
 * Holds shared constants and small helpers for a segmented buffered channel. These are named
 * marker symbols, a sentinel empty segment, a segment size and a wait-iteration limit read from
 * system properties, and helpers that link new segments, resume waiters and pack flags into long
 * counters. The static initializer builds every symbol and reads both properties once, at class
 * load, and the getters only return those fields. getCreateSegment exposes createSegment as a
 * two-argument function object that takes an id and the previous segment.
 */
package o;

import app.NullChecks;

public final class BufferedChannelHelpers {
    /**
     * Read once at class load from the segmentSize system property, with default 32 and bounds 1
     * and Integer.MAX_VALUE.
     */
    public static final int SEGMENT_SIZE;
    /**
     * A sentinel segment built once and shared, with id -1 and no previous segment or channel.
     * Because createSegment copies the channel from the previous segment, this segment has no
     * channel to hand on.
     */
    private static final BufferSegment<Object> EMPTY_SEGMENT;
    private static final NamedSymbol NO_CLOSE_CAUSE;
    /**
     * Read at class load from a system property, with default 10000 and lower bound 1.
     */
    private static final int EXPAND_BUFFER_COMPLETION_WAIT_ITERATIONS;
    private static final NamedSymbol CLOSE_HANDLER_CLOSED;
    private static final NamedSymbol CLOSE_HANDLER_INVOKED;
    private static final NamedSymbol INTERRUPTED_SEND;
    public static final NamedSymbol BUFFERED;
    private static final NamedSymbol FAILED;
    private static final NamedSymbol CHANNEL_CLOSED;
    private static final NamedSymbol SUSPEND;
    private static final NamedSymbol SUSPEND_NO_WAITER;
    private static final NamedSymbol SHOULD_BUFFER;
    private static final NamedSymbol S_RESUMING_BY_RCV;
    private static final NamedSymbol RESUMING_BY_EB;
    private static final NamedSymbol POISONED;
    private static final NamedSymbol DONE_RCV;
    private static final NamedSymbol INTERRUPTED_RCV;

    public static final NamedSymbol getSuspendNoWaiter() {
        return SUSPEND_NO_WAITER;
    }

    public static final NamedSymbol getSResumingByRcv() {
        return S_RESUMING_BY_RCV;
    }

    public static final NamedSymbol getInterruptedRcv() {
        return INTERRUPTED_RCV;
    }

    public static final NamedSymbol getPoisoned() {
        return POISONED;
    }

    public static final NamedSymbol getDoneRcv() {
        return DONE_RCV;
    }

    public static final BufferSegment getEmptySegment() {
        return EMPTY_SEGMENT;
    }

    public static final NamedSymbol getFailed() {
        return FAILED;
    }

    public static final NamedSymbol getCloseHandlerInvoked() {
        return CLOSE_HANDLER_INVOKED;
    }

    public static final int getExpandBufferCompletionWaitIterations() {
        return EXPAND_BUFFER_COMPLETION_WAIT_ITERATIONS;
    }

    public static final NamedSymbol getNoCloseCause() {
        return NO_CLOSE_CAUSE;
    }

    public static final NamedSymbol getSuspend() {
        return SUSPEND;
    }

    public static final NamedSymbol getShouldBuffer() {
        return SHOULD_BUFFER;
    }

    public static final NamedSymbol getInterruptedSend() {
        return INTERRUPTED_SEND;
    }

    public static final NamedSymbol getResumingByEb() {
        return RESUMING_BY_EB;
    }

    public static final NamedSymbol getCloseHandlerClosed() {
        return CLOSE_HANDLER_CLOSED;
    }

    /**
     * Returns the single shared CreateSegmentFunction instance, cast to GmsRpc. Its invoke method
     * unboxes the first argument through Number.longValue, so any boxed numeric id is accepted,
     * and casts the second argument to BufferSegment before calling createSegment.
     */
    public static final <E> GmsRpc<BufferSegment<E>> getCreateSegment() {
        final class CreateSegmentFunction extends FunctionReferenceBase implements BinaryFunction {
            public static final CreateSegmentFunction INSTANCE = new CreateSegmentFunction();

            CreateSegmentFunction() {
                super(2, BufferedChannelHelpers.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);
            }

            @Override
            public final Object invoke(Object id, Object prev) {
                return BufferedChannelHelpers.createSegment(((Number) id).longValue(), (BufferSegment) prev);
            }
        }
        return (GmsRpc) CreateSegmentFunction.INSTANCE;
    }

    public static final NamedSymbol getChannelClosed() {
        return CHANNEL_CLOSED;
    }

    /**
     * The new segment links back to prev and inherits prev's channel, so prev must carry one. For
     * example, id 5 with a previous segment of id 4 gives segment 5, which points at segment 4 and
     * shares its channel.
     */
    public static final BufferSegment createSegment(long id, BufferSegment prev) {
        SegmentOwner channel = prev.channel;
        NullChecks.requireNonNull(channel);
        return new BufferSegment<>(id, prev, channel, 0);
    }

    /**
     * Resumes in two steps: tryResume returns a token only when the waiter accepts the value, and
     * completeResume then finishes the resume with that token. A null token means the waiter was
     * not resumed, so nothing is completed and the method returns false.
     */
    public static final boolean hasResult(ResumableWaiter waiter, Object value, CancellationCallback onCancellation) {
        Object token = waiter.tryResume(value, null, onCancellation);
        if (token != null) {
            waiter.completeResume(token);
            return true;
        }
        return false;
    }

    /**
     * Works the same as hasResult, but passes no cancellation callback to tryResume.
     */
    static boolean hasResultNoCallback(ResumableWaiter waiter, Object value) {
        Object token = waiter.tryResume(value, null, null);
        if (token != null) {
            waiter.completeResume(token);
            return true;
        }
        return false;
    }

    /**
     * Treats Integer.MAX_VALUE as meaning unbounded and maps it to Long.MAX_VALUE; every other
     * capacity widens unchanged. For example, 64 gives 64L and 2147483647 gives
     * 9223372036854775807L.
     */
    public static final long toBoundedLong(int capacity) {
        long value = capacity;
        long unlimited = Integer.MAX_VALUE;
        return value != unlimited ? value : Long.MAX_VALUE;
    }

    // sets bit 62 when the flag is given
    public static final long withFlag(long value, boolean flag) {
        // The bit is added rather than OR-ed, so bit 62 must be clear in value beforehand, or the
        // sum carries into bit 63. For example, withFlag(5, true) gives 0x4000000000000005.
        long flagBit = flag ? 0x4000000000000000L : 0L;
        return value + flagBit;
    }

    // stores the code in the bits from 60 upwards
    public static final long withCode(long value, int code) {
        long shifted = code;
        // The code is added rather than OR-ed, so bits 60 and up of value must be zero beforehand.
        // For example, withCode(10, 2) gives 0x200000000000000A.
        return value + (shifted << 60);
    }

    static {
        new NamedSymbol("NO_RECEIVE_RESULT");
        CLOSE_HANDLER_CLOSED = new NamedSymbol("CLOSE_HANDLER_CLOSED");
        CLOSE_HANDLER_INVOKED = new NamedSymbol("CLOSE_HANDLER_INVOKED");
        NO_CLOSE_CAUSE = new NamedSymbol("NO_CLOSE_CAUSE");
        EMPTY_SEGMENT = new BufferSegment<>(-1L, null, null, 0);
        BUFFERED = new NamedSymbol("BUFFERED");
        SHOULD_BUFFER = new NamedSymbol("SHOULD_BUFFER");
        S_RESUMING_BY_RCV = new NamedSymbol("S_RESUMING_BY_RCV");
        RESUMING_BY_EB = new NamedSymbol("RESUMING_BY_EB");
        POISONED = new NamedSymbol("POISONED");
        DONE_RCV = new NamedSymbol("DONE_RCV");
        INTERRUPTED_SEND = new NamedSymbol("INTERRUPTED_SEND");
        INTERRUPTED_RCV = new NamedSymbol("INTERRUPTED_RCV");
        CHANNEL_CLOSED = new NamedSymbol("CHANNEL_CLOSED");
        SUSPEND = new NamedSymbol("SUSPEND");
        SUSPEND_NO_WAITER = new NamedSymbol("SUSPEND_NO_WAITER");
        FAILED = new NamedSymbol("FAILED");
        SEGMENT_SIZE = (int)SystemPropertyReader.readLong("kotlinx.coroutines.bufferedChannel.segmentSize", 32L, 1L, Integer.MAX_VALUE);
        EXPAND_BUFFER_COMPLETION_WAIT_ITERATIONS = (int)SystemPropertyReader.readLong("kotlinx.coroutines.bufferedChannel.expandBufferCompletionWaitIterations", 10000L, 1L, Integer.MAX_VALUE);
    }
}
