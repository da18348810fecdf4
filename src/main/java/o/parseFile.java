package o;

public abstract class parseFile extends CrashlyticsReportSessionDeviceBuilder {
    public parseFile(access202<Object> completion) {
        super(completion);
        if (completion != null && completion.getContext() != isFullWidthButtons.getObbDir) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public LoggerFakeLogger getContext() {
        return (LoggerFakeLogger) isFullWidthButtons.getObbDir;
    }
}
