package o;

/**
 * An empty interface with no members, used only as a type tag.
 */
interface Marker {
}
