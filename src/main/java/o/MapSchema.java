package o;

/**
 * Schema of map fields in generated messages; the lite form is created directly, the full form
 * is looked up by name and may be absent.
 */
class MapSchema {
    MapSchema() {
    }
}
