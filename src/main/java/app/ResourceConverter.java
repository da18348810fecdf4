package app;

import o.Resource;
import o.getUserDataFileForSession;

/**
 * Turns a loaded resource of type Z into one of type R, such as a drawable into its encoded bytes
 * (DrawableBytesConverter).
 */
public interface ResourceConverter<Z, R> {
    /** The converted resource, or null when this converter cannot convert the given one. */
    Resource<R> convert(Resource<Z> resource, getUserDataFileForSession options);
}
