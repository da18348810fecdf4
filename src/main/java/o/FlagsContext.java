/*
 * Pairs an Android Context with optional HermeticFileOverrides and gives it value semantics.
 * equals accepts any BaseFlagsContext and reads the other side through its getters. Both equals
 * and hashCode use the context and the overrides, and a null overrides matches only another null.
 */
package o;

import android.content.Context;

import javax.annotation.Nullable;

final class FlagsContext extends BaseFlagsContext {
    private final Context context;
    private final HermeticFileOverrides overrides;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Comparing against the base type lets instances of other BaseFlagsContext subclasses with
        // the same values compare equal.
        if (!(obj instanceof BaseFlagsContext)) {
            return false;
        }
        BaseFlagsContext other = (BaseFlagsContext) obj;
        if (!this.context.equals(other.getContext())) {
            return false;
        }
        HermeticFileOverrides overrides = this.overrides;
        if (overrides == null) {
            if (other.getOverrides() != null) {
                return false;
            }
        } else if (!overrides.equals(other.getOverrides())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.context.hashCode();
        HermeticFileOverrides overrides = this.overrides;
        // The context hash is mixed with the constant 1000003 before the overrides hash is XORed
        // in; a null overrides contributes 0.
        return ((hashCode ^ 1000003) * 1000003) ^ (overrides == null ? 0 : overrides.hashCode());
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.context.toString());
        // A null overrides prints as "null".
        String valueOf2 = String.valueOf(this.overrides);
        // The fixed text appended below totals 46 characters, so the reserved 58 plus both values
        // covers it without regrowth.
        StringBuilder sb = new StringBuilder(valueOf.length() + 58 + valueOf2.length());
        sb.append("FlagsContext{context=");
        sb.append(valueOf);
        sb.append(", hermeticFileOverrides=");
        sb.append(valueOf2);
        sb.append("}");
        return sb.toString();
    }

    @Override
    @Nullable
    final HermeticFileOverrides getOverrides() {
        return this.overrides;
    }

    @Override
    final Context getContext() {
        return this.context;
    }

    /**
     * overrides may be null, and equals, hashCode and toString each handle that.
     */
    FlagsContext(Context context, @Nullable HermeticFileOverrides overrides) {
        this.context = context;
        this.overrides = overrides;
    }
}
