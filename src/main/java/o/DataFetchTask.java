package o;

/**
 * Fetches the data of type Data that a SourceLoader's LoadRequest stands for; its callers use no
 * members of it.
 */
public interface DataFetchTask<Data> {
}
