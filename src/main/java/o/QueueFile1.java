package o;

public final class QueueFile1 {
    public BeneficiaryDetails p2PTitleFetchRaastResponseBean;
}
