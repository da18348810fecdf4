package o;

/**
 * The new-instance schema of lite messages.
 */
final class NewInstanceSchemaLite extends NewInstanceSchema {
}
