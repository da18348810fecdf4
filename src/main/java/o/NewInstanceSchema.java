package o;

/**
 * Creates new instances of generated messages; the lite form is created directly, the full form
 * is looked up by name and may be absent.
 */
class NewInstanceSchema {
    NewInstanceSchema() {
    }
}
