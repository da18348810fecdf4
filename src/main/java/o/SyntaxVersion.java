package o;

/**
 * The syntax a message type was declared in.
 */
enum SyntaxVersion {
    PROTO2,
    PROTO3
}
