/*
 * Combines BaseSource and SourceExtension into one type, adding no members.
 */
package o;

public interface ContentSource extends BaseSource, SourceExtension {}
