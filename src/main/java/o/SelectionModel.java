/*
 * Parcelable contract for a selection of type S, exposing its ranges, ids, view, title, subtitle,
 * position and selection state.
 */
package o;

import android.os.Parcelable;
import android.view.View;

import java.util.Collection;

public interface SelectionModel<S> extends Parcelable {

    /**
     * Each range is a pair of Long bounds.
     */
    Collection<ValuePair<Long, Long>> getRanges();

    View getView();

    String getTitle();

    String getSubtitle();

    Collection<Long> getIds();

    int getPosition();

    S getSelectedValue();

    boolean isSelected();
}
