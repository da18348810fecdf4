package o;

/**
 * Options of one image load, handed on to each decoder and encoder.
 */
public final class getUserDataFileForSession {
}
