package o;

import app.NullChecks;

/**
 * Context element holding exactly one key, fixed at construction, and answering lookups for that
 * key alone.
 */
public abstract class AnalyticsConnectorImpl implements LoggerFakeLogger.dispatchDisplayHint {
    private final LoggerFakeLogger.getObbDir<?> key;

    public AnalyticsConnectorImpl(LoggerFakeLogger.getObbDir<?> key) {
        NullChecks.checkNotNullParameter(key, "");
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, getGravity<? super R, ? super LoggerFakeLogger.dispatchDisplayHint, ? extends R> operation) {
        NullChecks.checkNotNullParameter(operation, "");
        return operation.invoke(initial, this);
    }

    @Override
    public <E extends LoggerFakeLogger.dispatchDisplayHint> E get(LoggerFakeLogger.getObbDir<E> key) {
        NullChecks.checkNotNullParameter(key, "");
        AnalyticsConnectorImpl element;
        if (NullChecks.checkNotNullExpressionValue(getKey(), key)) {
            NullChecks.checkNotNull(this, "");
            element = this;
        } else {
            element = null;
        }
        return (E) element;
    }

    @Override
    public LoggerFakeLogger minusKey(LoggerFakeLogger.getObbDir<?> key) {
        NullChecks.checkNotNullParameter(key, "");
        return (LoggerFakeLogger) (NullChecks.checkNotNullExpressionValue(getKey(), key) ? isFullWidthButtons.getObbDir : this);
    }

    @Override
    public LoggerFakeLogger plus(LoggerFakeLogger context) {
        NullChecks.checkNotNullParameter(context, "");
        LoggerFakeLogger self = (LoggerFakeLogger) this;
        NullChecks.checkNotNullParameter(context, "");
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
