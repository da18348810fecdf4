/*
 * Holds a revision number and two strings readable through getters, with one shared instance
 * registered with ExecutorFactory at class load and a dispatcher that answers numbered requests.
 */
package o;

public final class sendVideoCurrentTime extends ExecutorFactory {
    static final sendVideoCurrentTime INSTANCE = new sendVideoCurrentTime();
    private int revision;
    private String label = "";
    private String name = "";

    static {
        ExecutorFactory.dispatchDisplayHint(sendVideoCurrentTime.class, INSTANCE);
    }

    private sendVideoCurrentTime() {
    }

    @Override
    protected final Object dispatchDisplayHint(int i, Object obj, Object obj2) {
        Object[] objArr;
        // Codes start at 1: 1 gives byte 1, 3 passes INSTANCE and three empty strings on, 4 a new
        // instance, 5 a new object built with null, 6 INSTANCE; 2 and other codes give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                objArr = new Object[]{"", "", ""};
                return dispatchDisplayHint(INSTANCE, "", objArr);
            case 3:
                return new sendVideoCurrentTime();
            case 4:
                return new lambdascheduleAtFixedRate7comgooglefirebaseconcurrentDelegatingScheduledExecutorService(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }

    public final String dispatchDisplayHint() {
        return this.name;
    }

    public final String cancel() {
        return this.label;
    }
}
