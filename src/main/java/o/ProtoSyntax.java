/*
 * The two syntax levels, PROTO2 and PROTO3, that a message definition declares.
 */
package o;

public enum ProtoSyntax {
    PROTO2,
    PROTO3
}
