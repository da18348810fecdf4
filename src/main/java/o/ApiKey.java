package o;

/**
 * The key that a connected API client's calls, results and timeouts are kept under: one per
 * client, compared by identity.
 */
public final class ApiKey {
}
