/*
 * Holds one public, mutable string field, content, and has no behavior.
 */
package o;

public final class InstallationTokenResultBuilder {
  public String content;
}
