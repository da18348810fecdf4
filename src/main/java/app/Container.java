package app;

/**
 * The container that a ContainerHolder keeps hold of.
 */
final class Container {
}
