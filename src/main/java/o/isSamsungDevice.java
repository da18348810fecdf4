package o;

/** The findTransactions request: the date range of the transactions asked for, and the use case. */
public class isSamsungDevice extends BaseRequest {
    public String fromDate;
    public String toDate;
    public String idUsecase;
}
