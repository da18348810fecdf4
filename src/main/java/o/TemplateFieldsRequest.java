package o;

/** The getTempelateFields request; it carries only the common request fields. */
public class TemplateFieldsRequest extends BaseRequest {
}
