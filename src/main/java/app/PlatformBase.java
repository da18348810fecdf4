/*
 * Subclass of ProcessorSupport that declares no members of its own.
 */
package app;

public class PlatformBase extends ProcessorSupport {
}
