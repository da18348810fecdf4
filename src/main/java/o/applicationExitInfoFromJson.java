/*
 * Abstract base whose subclasses each supply one boxed Integer through getValue.
 */
package o;

public abstract class applicationExitInfoFromJson {
    public abstract Integer getValue();
}
