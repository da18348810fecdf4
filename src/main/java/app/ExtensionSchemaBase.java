package app;

/**
 * Base of the schemas that read and write the extensions of messages of type T.
 */
abstract class ExtensionSchemaBase<T> {
}
