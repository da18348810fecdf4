package o;

/**
 * Second name of FlagsHolder; its baseFlags are the same.
 */
final class ViewFlagsHolder extends FlagsHolder {
}
