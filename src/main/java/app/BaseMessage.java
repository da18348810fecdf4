package app;

/**
 * A message, as EncodedMessageInfo holds the default instance of its type.
 */
interface BaseMessage {
}
