/*
 * Subclass of the base item that declares no members of its own.
 */
package app;

public final class EmptyItem extends BaseItem {}
