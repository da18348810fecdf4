package o;

/**
 * The owner that a GlobalLibraryVersionRegistrar record is created for.
 */
public interface getIv {
}
