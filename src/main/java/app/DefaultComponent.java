/*
 * A concrete, final BaseComponent that adds nothing of its own, so it behaves exactly as its base.
 */
package app;

import o.BaseComponent;

public final class DefaultComponent extends BaseComponent {
}
