/*
 * Builds a new UiOrientation from a Context and two Dependency values on every get call, pulling
 * fresh values from its three providers each time.
 */
package o;

import android.content.Context;

public final class UiOrientationFactory implements ValueFactory<UiOrientation> {

    private final ValueProvider<Context> contextProvider;

    private final ValueProvider<Dependency> first;

    private final ValueProvider<Dependency> second;

    public UiOrientationFactory(ValueProvider<Context> contextProvider, ValueProvider<Dependency> first, ValueProvider<Dependency> second) {
        this.contextProvider = contextProvider;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        // The providers are queried in the order context, first, second, matching the
        // constructor's argument order.
        Context context = contextProvider.get();
        Dependency firstValue = first.get();
        Dependency secondValue = second.get();
        return new UiOrientation(context, firstValue, secondValue);
    }
    
}
