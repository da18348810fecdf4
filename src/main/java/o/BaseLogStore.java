/*
 * Abstract base that adds no members to the queue-file log store it extends.
 */
package o;

abstract class BaseLogStore extends QueueFileLogStore {
}
