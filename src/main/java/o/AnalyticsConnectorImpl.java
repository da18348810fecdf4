package o;

/**
 * Context element holding exactly one key, fixed at construction, and answering lookups for that
 * key alone.
 */
public abstract class AnalyticsConnectorImpl implements LoggerFakeLogger.dispatchDisplayHint {
    private final LoggerFakeLogger.getObbDir<?> key;

    public AnalyticsConnectorImpl(LoggerFakeLogger.getObbDir<?> key) {
        MetaDataStore1.cancel(key, "");
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, getGravity<? super R, ? super LoggerFakeLogger.dispatchDisplayHint, ? extends R> operation) {
        MetaDataStore1.cancel(operation, "");
        return operation.invoke(initial, this);
    }

    @Override
    public <E extends LoggerFakeLogger.dispatchDisplayHint> E get(LoggerFakeLogger.getObbDir<E> key) {
        MetaDataStore1.cancel(key, "");
        AnalyticsConnectorImpl element;
        if (MetaDataStore1.getObbDir(getKey(), key)) {
            MetaDataStore1.setSplashScreenMessageColor(this, "");
            element = this;
        } else {
            element = null;
        }
        return (E) element;
    }

    @Override
    public LoggerFakeLogger minusKey(LoggerFakeLogger.getObbDir<?> key) {
        MetaDataStore1.cancel(key, "");
        return (LoggerFakeLogger) (MetaDataStore1.getObbDir(getKey(), key) ? isFullWidthButtons.getObbDir : this);
    }

    @Override
    public LoggerFakeLogger plus(LoggerFakeLogger context) {
        MetaDataStore1.cancel(context, "");
        LoggerFakeLogger self = (LoggerFakeLogger) this;
        MetaDataStore1.cancel(context, "");
        // Adding the empty context returns this unchanged. Otherwise the other context is folded
        // onto this one.
        return context != isFullWidthButtons.getObbDir
                ? context.fold(self, (getGravity) LoggerFakeLogger$cancel$getObbDir.setSplashScreenMessageColor)
                : self;
    }

    @Override
    public LoggerFakeLogger.getObbDir<?> getKey() {
        return this.key;
    }
}
