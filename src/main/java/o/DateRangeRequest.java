/*
 * Request body carrying a use-case id and a from/to date range.
 */
package o;

public class DateRangeRequest extends BaseRequest {

    public String idUsecase;

    public String fromDate;

    public String toDate;
}
