/*
 * Packs a count of some TimeScale unit into a raw long for DurationValues. Counts that fit as
 * nanoseconds are stored at nanosecond precision. Larger ones fall back to milliseconds, clamped
 * by MillisLimits, with the low bit set to tell the two apart.
 */
package o;

import app.NullChecks;

public final class DurationConverter {
    // the encoded value is shifted left by one; a set low bit marks milliseconds, a clear one nanoseconds
    public static final long fromInt(int duration, TimeScale unit) {
        NullChecks.checkNotNullParameter(unit, "");
        // For SECONDS, even Integer.MAX_VALUE seconds is about 2.1e18 ns, under the 4.6e18 bound
        // checked in fromLong, so these units skip the range check. For example, 3 SECONDS becomes
        // 3000000000 ns and a raw value of 6000000000.
        if (unit.compareTo(TimeScale.SECONDS) <= 0) {
            TimeScale nanos = TimeScale.NANOSECONDS;
            NullChecks.checkNotNullParameter(unit, "");
            NullChecks.checkNotNullParameter(nanos, "");
            return DurationValues.fromRaw(nanos.timeUnit.convert(duration, unit.timeUnit) << 1);
        } else {
            return fromLong(duration, unit);
        }
    }

    public static final long fromLong(long duration, TimeScale unit) {
        NullChecks.checkNotNullParameter(unit, "");
        TimeScale nanos = TimeScale.NANOSECONDS;
        NullChecks.checkNotNullParameter(nanos, "");
        NullChecks.checkNotNullParameter(unit, "");
        // largest nanosecond count, expressed in the given unit
        long convert = unit.timeUnit.convert(4611686018426999999L, nanos.timeUnit);
        LongBounds range = new LongClosedRange(-convert, convert);
        if (range.start <= duration && duration <= range.end) {
            NullChecks.checkNotNullParameter(unit, "");
            NullChecks.checkNotNullParameter(nanos, "");
            return DurationValues.fromRaw(nanos.timeUnit.convert(duration, unit.timeUnit) << 1);
        }
        TimeScale millis = TimeScale.MILLISECONDS;
        NullChecks.checkNotNullParameter(unit, "");
        NullChecks.checkNotNullParameter(millis, "");
        // Out-of-range counts are converted to milliseconds and clamped, then shifted, and the low
        // bit is set to mark the millisecond form.
        return DurationValues.fromRaw((MillisLimits.clamp(millis.timeUnit.convert(duration, unit.timeUnit)) << 1) + 1);
    }
}
