/*
 * A deferred source: nothing is built until get is called, and then the holder's factory creates
 * the value from the fixed-size key passed to the constructor.
 */
package o;

public final class CollapsibleCallback implements LazyProvider.Source {
    private CollapsibleHolder collapsible;
    private FixedSizeKey hasFixedSize;

    @Override // o.LazyProvider.Source
    public final Object get() {
        return this.collapsible.factory.create(this.hasFixedSize);
    }

    public CollapsibleCallback(CollapsibleHolder collapsible, FixedSizeKey hasFixedSize) {
        this.collapsible = collapsible;
        this.hasFixedSize = hasFixedSize;
    }
}
