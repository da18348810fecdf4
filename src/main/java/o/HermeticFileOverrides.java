package o;

/**
 * Flag values given in a file in place of the stored ones. FlagsContext only holds it, compares
 * it and prints it, so it has no members of its own.
 */
final class HermeticFileOverrides {
}
