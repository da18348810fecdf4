package o;

import java.util.List;

/**
 * Answer of the telco call: the telcos listed for top-ups and bundles.
 */
public class TelcoListResponse {
    public List<TelcoItem> telcoResponseBean;
}
