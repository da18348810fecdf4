package app;

/**
 * The kinds of request a generated message answers, in the order of their numbers (ordinal + 1):
 * whether it is initialized, store that, its message info, a new mutable instance, a new
 * builder, its default instance, its parser. ItemKindSwitchMap maps them to its case labels.
 */
public enum ItemKind {
    GET_IS_INITIALIZED,
    SET_IS_INITIALIZED,
    BUILD_MESSAGE_INFO,
    NEW_MUTABLE_INSTANCE,
    NEW_BUILDER,
    GET_DEFAULT_INSTANCE,
    GET_PARSER
}
