package o;

/**
 * A message, as RawMessageInfoImpl holds the default instance of its type.
 */
interface MessageInstance {
}
