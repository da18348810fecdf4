/*
 * Empty abstract class that declares no members.
 */
package o;

public abstract class ShortDynamicLinkWarning {
}
