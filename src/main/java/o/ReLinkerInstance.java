package o;

/**
 * The native-library loader that an installer works for; the installer calls no member of it.
 */
public class ReLinkerInstance {
}
