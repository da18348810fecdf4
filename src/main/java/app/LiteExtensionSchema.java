package app;

/**
 * The extension schema of the lite runtime.
 */
final class LiteExtensionSchema extends ExtensionSchemaBase<Object> {
}
