/*
 * Implementation of Callbacks that declares no members of its own.
 */
package o;

final class EmptyCallbacks implements Callbacks {
}
