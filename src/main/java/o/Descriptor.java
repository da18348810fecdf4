package o;

/**
 * Describes a map field's entries; its callers use no members of it.
 */
final class Descriptor {
}
