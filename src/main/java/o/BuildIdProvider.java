package o;

public interface BuildIdProvider extends TaskContext.Part {
    public static final Provider PROVIDER = Provider.INSTANCE;

    void release(Resumable<?> resumable);

    <T> Resumable<T> wrap(Resumable<? super T> resumable);

    public final class Provider implements TaskContext.PartKey<BuildIdProvider> {
        static final Provider INSTANCE = new Provider();

        private Provider() {
        }
    }
}
