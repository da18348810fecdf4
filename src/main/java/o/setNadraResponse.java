package o;

/**
 * A response that a ResponseProvider reports once it is ready.
 */
public class setNadraResponse {
}
