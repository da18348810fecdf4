package o;

/**
 * The map schema used when the full one cannot be loaded.
 */
final class FallbackMapSchema extends MapSchema {
}
