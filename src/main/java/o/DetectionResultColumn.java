/*
 * Maps integer positions in a range to setErrorContentDescription entries stored in an array. A
 * position is stored at its offset from the range's lower bound, setIpadBundleId. getObbDir finds
 * an entry at a position or at the nearest filled slot close by. toString prints one formatted row
 * per slot.
 */
package o;

import java.util.Formatter;

class DetectionResultColumn {
    final showRegisterSamsungFingerprintDialog cancel;
    final setErrorContentDescription[] getDrawableState;

    DetectionResultColumn(showRegisterSamsungFingerprintDialog showregistersamsungfingerprintdialog) {
        // Builds its own showRegisterSamsungFingerprintDialog from the argument instead of keeping
        // the argument itself.
        this.cancel = new showRegisterSamsungFingerprintDialog(showregistersamsungfingerprintdialog);
        // Allocates one slot per position from setIpadBundleId to cancel inclusive; for example,
        // bounds 10 and 14 give 5 slots.
        this.getDrawableState = new setErrorContentDescription[(showregistersamsungfingerprintdialog.cancel - showregistersamsungfingerprintdialog.setIpadBundleId) + 1];
    }

    // Returns the entry at the given index, or the nearest non-null one within four slots on either side.
    final setErrorContentDescription getObbDir(int i) {
        // This first lookup has no bounds check, so a position outside the range throws
        // ArrayIndexOutOfBoundsException.
        setErrorContentDescription seterrorcontentdescription = this.getDrawableState[i - this.cancel.setIpadBundleId];
        if (seterrorcontentdescription != null) {
            return seterrorcontentdescription;
        }
        // Searches distances 1 to 4, trying the lower slot before the higher one at each distance.
        // With base 10 and position 15, the order is slots 4, 6, 3, 7, 2, 8, 1, 9.
        for (int i4 = 1; i4 < 5; i4++) {
            int i2 = (i - this.cancel.setIpadBundleId) - i4;
            if (i2 >= 0 && this.getDrawableState[i2] != null) {
                return this.getDrawableState[i2];
            }
            int i3 = (i - this.cancel.setIpadBundleId) + i4;
            if (i3 < this.getDrawableState.length && this.getDrawableState[i3] != null) {
                return this.getDrawableState[i3];
            }
        }
        return null;
    }

    public String toString() {
        Formatter formatter = new Formatter();
        setErrorContentDescription[] seterrorcontentdescriptionArr = this.getDrawableState;
        int length = seterrorcontentdescriptionArr.length;
        int i = 0;
        for (int i2 = 0; i2 < length; i2++) {
            setErrorContentDescription seterrorcontentdescription = seterrorcontentdescriptionArr[i2];
            // An empty slot prints only its index, so the rows stay aligned with the filled ones.
            if (seterrorcontentdescription == null) {
                Object[] objArr = new Object[1];
                objArr[0] = Integer.valueOf(i);
                formatter.format("%3d:    |   %n", objArr);
            } else {
                Object[] objArr2 = new Object[3];
                objArr2[0] = Integer.valueOf(i);
                objArr2[1] = Integer.valueOf(seterrorcontentdescription.getDrawableState);
                objArr2[2] = Integer.valueOf(seterrorcontentdescription.setSplashScreenMessageColor);
                // A filled slot prints its index and then the entry's two fields, each three
                // characters wide.
                formatter.format("%3d: %3d|%3d%n", objArr2);
            }
            i++;
        }
        String formatter2 = formatter.toString();
        formatter.close();
        return formatter2;
    }
}
