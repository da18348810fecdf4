package o;

/**
 * The request body base under the name the obfuscated part of the program uses: the same body as
 * {@link BaseRequest}, carrying the customer id.
 */
public class newThreadPool extends BaseRequest {
}
