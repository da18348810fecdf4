/*
 * Empty abstract base whose type parameter ties each response type to a MiddlewareResult subtype.
 */
package o;

public abstract class MiddlewareResponse<R extends MiddlewareResult> {
}
