package o;

/**
 * Marks a testing fake that may extend an API whose inheritance is restricted.
 */
@interface TestOnly {
}
