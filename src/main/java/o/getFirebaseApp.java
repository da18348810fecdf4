package o;

/**
 * Builds a model loader, with the loader registry at hand for loaders that delegate. Its files
 * name the call build or getObbDir; a factory implements one.
 */
public interface getFirebaseApp<Model, Data> {
    default addDoneString<Model, Data> build(getBytesForLog multiFactory) {
        return getObbDir(multiFactory);
    }

    default addDoneString<Model, Data> getObbDir(getBytesForLog multiFactory) {
        return build(multiFactory);
    }
}
