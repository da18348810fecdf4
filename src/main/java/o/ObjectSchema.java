package o;

/**
 * The codec of a nested message that ObjectWriter writes: MessageCodec under the name
 * ObjectWriter uses.
 */
interface ObjectSchema<T> extends MessageCodec<T> {
}
