/*
 * Empty generic interface parameterized by a message type.
 */
package o;

public interface SampleListener<MessageType> {
}
