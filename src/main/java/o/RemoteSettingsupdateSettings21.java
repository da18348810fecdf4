/*
 * Finds where the matcher's character test passes in a CharSequence. It scans forward from a start
 * index and resumes one position past each match.
 */
package o;

final class RemoteSettingsupdateSettings21 extends Optional {
    final setActiveLiveness matcher;

    RemoteSettingsupdateSettings21(setActiveLiveness CharMatcher, TimeProvider timeProvider, CharSequence charSequence) {
        super(timeProvider, charSequence);
        this.matcher = CharMatcher;
    }

    @Override
    final int getObbDir(int i) {
        CharSequence sequence2 = this.dispatchDisplayHint;
        int length = sequence2.length();
        obtainMessage.getDrawableState(i, length, "index");
        while (i < length) {
            setActiveLiveness CharMatcher = this.matcher;
            char charAt = sequence2.charAt(i);

            if (CharMatcher.cancel.getDrawableState(charAt)) {
                return i;
            }
            i++;
        }
        // -1 signals that no character from i onward matched.
        int i2 = -1;
        return i2;
    }

    @Override
    final int dispatchDisplayHint(int i) {
        return i + 1;
    }
}
