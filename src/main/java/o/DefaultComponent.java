/*
 * BaseComponent subclass with only a public no-argument constructor.
 */
package o;

class DefaultComponent
extends BaseComponent {
    public DefaultComponent() {
    }
}
