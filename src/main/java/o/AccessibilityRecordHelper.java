/*
 * Static helpers forward a scroll range or a virtual source view straight to an
 * AccessibilityRecord. Instances compare and hash by the record they hold, and both methods accept
 * a null record.
 */
package o;

import android.view.View;
import android.view.accessibility.AccessibilityRecord;

public class AccessibilityRecordHelper {

    /**
     * Read only by equals and hashCode, so two helpers count as equal exactly when their records
     * are equal or both are null.
     */
    private AccessibilityRecord record;

    /**
     * The virtual descendant id lets the record point at a virtual child inside the source view
     * rather than at the view itself.
     */
    public static void setSource(AccessibilityRecord record, View source, int virtualDescendantId) {
        record.setSource(source, virtualDescendantId);
    }

    public static void setMaxScrollX(AccessibilityRecord record, int maxScrollX) {
        record.setMaxScrollX(maxScrollX);
    }

    public static void setMaxScrollY(AccessibilityRecord record, int maxScrollY) {
        record.setMaxScrollY(maxScrollY);
    }

    @Deprecated
    @Override
    public int hashCode() {
        // A null record hashes to 0, which keeps equal helpers with null records on equal hash
        // codes.
        return record == null ? 0 : record.hashCode();
    }

    @Deprecated
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AccessibilityRecordHelper)) return false;

        AccessibilityRecordHelper that = (AccessibilityRecordHelper) o;
        // Two null records count as equal, matching the 0 hash code that both give.
        if (record == null) {
            return that.record == null;
        }
        return record.equals(that.record);
    }
}
