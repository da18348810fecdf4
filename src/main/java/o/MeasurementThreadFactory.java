/*
 * Creates threads named measurement-1, measurement-2 and so on. The numbers come from a static
 * counter shared by every instance, so names stay distinct across factories.
 */
package o;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class MeasurementThreadFactory implements ThreadFactory {
    private static final AtomicInteger threadCount = new AtomicInteger();
    private MeasurementThreadFactory() {
    }

    /* synthetic */ MeasurementThreadFactory(zzch zzch) {
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        // incrementAndGet is atomic, so concurrent calls each get a different number, starting at
        // 1.
        int incrementAndGet = threadCount.incrementAndGet();
        // 23 is only the initial capacity; the builder grows if needed.
        StringBuilder sb = new StringBuilder(23);
        sb.append("measurement-");
        sb.append(incrementAndGet);
        return new zzcf(runnable, sb.toString());
    }
}
