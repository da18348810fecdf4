package o;

/**
 * Base of closeOptionsMenu; its callers use no members of it.
 */
class setVersion {
}
