/*
 * A ContinuationContext part, looked up by the singleton Provider key, that wraps a Resumable into
 * a new Resumable and releases Resumables.
 */
package o;

public interface BuildIdProvider extends ContinuationContext.Part {
    public static final Provider PROVIDER = Provider.INSTANCE;

    void release(Resumable<?> resumable);

    <T> Resumable<T> wrap(Resumable<? super T> resumable);

    public final class Provider implements ContinuationContext.PartKey<BuildIdProvider> {
        static final Provider INSTANCE = new Provider();

        private Provider() {
        }
    }
}
