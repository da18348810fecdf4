package o;

/**
 * The result that a ResultProvider hands out.
 */
public class ProviderResult {
}
