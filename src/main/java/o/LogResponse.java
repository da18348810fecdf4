/*
 * Immutable value holding how long to wait before the next log request, with equality and hashing
 * based on that one number.
 */
package o;

final class LogResponse extends AbstractLogResponse {
    private final long nextRequestWaitMillis;

    LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public final long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    public final String toString() {
        long waitMillis = this.nextRequestWaitMillis;
        StringBuilder sb = new StringBuilder();
        sb.append("LogResponse{nextRequestWaitMillis=");
        sb.append(waitMillis);
        sb.append("}");
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any AbstractLogResponse with the same wait time counts as equal, not only this class.
        if (obj instanceof AbstractLogResponse) {
            return this.nextRequestWaitMillis == ((AbstractLogResponse) obj).getNextRequestWaitMillis();
        }
        return false;
    }

    public final int hashCode() {
        long waitMillis = this.nextRequestWaitMillis;
        // Folds the long's high 32 bits into its low 32 bits, then XORs a constant; for 1L<<32 the
        // fold gives 1, and the result is 1000002.
        return 1000003 ^ ((int) (waitMillis ^ (waitMillis >>> 32)));
    }
}
