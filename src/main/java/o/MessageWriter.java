package o;

/**
 * The writer that a message codec writes a message to: ObjectWriter under the name MessageCodec
 * uses.
 */
interface MessageWriter extends ObjectWriter {
}
