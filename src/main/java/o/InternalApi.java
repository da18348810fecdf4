package o;

/**
 * Marks a class that may extend an API whose inheritance is restricted to its own client libraries.
 */
@interface InternalApi {
}
