package o;

final class NumberTypeFactory implements ValueAdapterFactory {
    private NumberAdapter reports;

    NumberTypeFactory(NumberAdapter adapter) {
        this.reports = adapter;
    }

    @Override
    public final <T> ValueAdapter<T> createAdapter(AdapterContext context, TypeDescriptor<T> type) {
        // This matches only the exact raw type Number, not subclasses such as Integer. Returning
        // null leaves every other type to other factories.
        return type.getRawType() == Number.class ? (ValueAdapter<T>) this.reports : null;
    }
}
