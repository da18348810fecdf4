package o;

/**
 * The options a message read is given (IDetailedSampleAvailableListener passes them on to
 * nested reads): which extensions the reader knows.
 */
public class ExtensionRegistryLite {
}
