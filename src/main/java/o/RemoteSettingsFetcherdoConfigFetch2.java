/*
 * Single check over a CharSequence and two int positions that returns whether it matches.
 */
package o;

public interface RemoteSettingsFetcherdoConfigFetch2 {
    boolean matchesRange(CharSequence charSequence, int i, int i2);
}
