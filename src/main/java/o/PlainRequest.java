package o;

/**
 * A request body with nothing beyond {@link BaseRequest}: the customer id; the base of several
 * request bodies of the obfuscated part of the program.
 */
public class PlainRequest extends BaseRequest {
}
