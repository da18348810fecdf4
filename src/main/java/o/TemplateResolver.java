/*
 * Single-method lookup that picks a Template for a given Request.
 */
package o;

interface TemplateResolver {
    Template resolve(Request request);
}
