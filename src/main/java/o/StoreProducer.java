/*
 * Supplies the handles holder for a store owner; SavedStateHandler uses it as its lazy
 * initializer.
 */
package o;

final class StoreProducer extends LambdaBase implements ValueSupplier {
    final StoreOwner factory;

    @Override
    public final Object invoke() {
        return HandlesHolders.of(factory);
    }

    StoreProducer(StoreOwner owner) {
        super(0);
        factory = owner;
    }

}
