package app;

/**
 * No members of its own; all behaviour is TypeHolder's.
 */
final class MenuNavigator$9 extends TypeHolder {
}
