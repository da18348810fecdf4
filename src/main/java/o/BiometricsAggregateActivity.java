package o;

public final class BiometricsAggregateActivity implements lambdanew0<Clock> {
    @Override // o.lambdanew0
    public final Clock getDrawableState() {
        // Each call builds a new WallTimeClock; nothing is cached here.
        return (Clock) new WallTimeClock();
    }

    public static final class dispatchDisplayHint {
        public static final BiometricsAggregateActivity cancel = new BiometricsAggregateActivity();
    }
}
