/*
 * Pairs an ApiKey with a toMessage and uses the pair as a value object. Equality and hashing rely
 * only on these two fields through onSchedule helpers, and toString labels them "key" and
 * "feature".
 */
package o;

final class enrollExport {
    private final ApiKey getDrawableState;
    private final toMessage getObbDir;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof enrollExport)) {
            return false;
        }
        enrollExport enrollexport = (enrollExport) obj;
        // Two instances are equal only when both the ApiKey and the toMessage match under
        // onSchedule.dispatchDisplayHint.
        return onSchedule.dispatchDisplayHint(this.getDrawableState, enrollExport.dispatchDisplayHint(enrollexport)) && onSchedule.dispatchDisplayHint(this.getObbDir, enrollExport.getObbDir(enrollexport));
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the same two fields that equals compares, so instances that are equal get the
        // same hash.
        return onSchedule.cancel(this.getDrawableState, this.getObbDir);
    }

    @Override // java.lang.Object
    public final String toString() {
        return onSchedule.getDrawableState(this).getDrawableState("key", this.getDrawableState).getDrawableState("feature", this.getObbDir).toString();
    }

    /**
     * This static accessor lets equals read the private field of another instance.
     */
    static ApiKey dispatchDisplayHint(enrollExport enrollexport) {
        return enrollexport.getDrawableState;
    }

    static toMessage getObbDir(enrollExport enrollexport) {
        return enrollexport.getObbDir;
    }

    enrollExport(ApiKey getcampaign, toMessage tomessage, syncStateAsync syncstateasync) {
        this.getDrawableState = getcampaign;
        this.getObbDir = tomessage;
    }
}
