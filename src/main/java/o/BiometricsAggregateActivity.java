package o;

public final class BiometricsAggregateActivity implements lambdanew0<nonNull> {
    @Override // o.lambdanew0
    public final nonNull getDrawableState() {
        // Each call builds a new setPlaceholderTextAppearance; nothing is cached here.
        return (nonNull) new setPlaceholderTextAppearance();
    }

    public static final class dispatchDisplayHint {
        public static final BiometricsAggregateActivity cancel = new BiometricsAggregateActivity();
    }
}
