package app;

/**
 * Base class of PlatformBase, which declares no members of its own.
 */
public class ProcessorSupport {
}
