/*
 * Contract for a component that an ItemContainer hosts. initialize binds it to a context and
 * container, and it expands or collapses ContainerItems and handles sub-container selection. It
 * reports opening and closing through an ActionListener and saves and restores its state as a
 * Parcelable.
 */
package o;

import android.content.Context;
import android.os.Parcelable;

public interface StateHolder {

    public interface ActionListener {
        void onClosed(ItemContainer container, boolean finished);

        boolean onOpened(ItemContainer container);
    }

    void updateState(boolean flag);

    int getId();

    void initialize(Context context, ItemContainer container);

    void setActionListener(ActionListener listener);

    boolean expandItem(ContainerItem item);

    boolean collapseItem(ContainerItem item);

    void onClose(ItemContainer container, boolean finished);

    boolean onSubContainerSelected(SubContainer subContainer);

    boolean isActive();

    void restoreState(Parcelable parcelable);

    Parcelable saveState();
}
