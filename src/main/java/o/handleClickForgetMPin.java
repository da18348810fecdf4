package o;

/**
 * The message that SyncTask builds. Its builder only takes the default instance, and no file reads
 * a field of it, so it has none.
 */
public final class handleClickForgetMPin extends ExecutorFactory {
    static final handleClickForgetMPin DEFAULT = new handleClickForgetMPin();

    static {
        registerDefaultInstance(handleClickForgetMPin.class, DEFAULT);
    }

    private handleClickForgetMPin() {
    }

    @Override
    protected final Object handleMethod(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 3) {
            return new handleClickForgetMPin();
        }
        if (i2 == 4) {
            return new SyncTask((has) null);
        }
        if (i2 == 5) {
            return DEFAULT;
        }
        return null;
    }
}
