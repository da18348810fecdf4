package o;

/** The getTempelateFields reply: the complaint categories, sub-categories, templates and fields. */
public class GetTempelateFieldsResponse {
    public ComplaintResponse getTempelateFieldsResponseBean;
}
