package o;

public final class QueueFile1 {
    public P2PTitleFetchRaastResponse p2PTitleFetchRaastResponseBean;
}
