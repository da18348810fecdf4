/*
 * Mutable state record whose public fields are read and written directly by its users.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class ScrollState {
    public int start;
    public int end;
    public int size;
    public int offset;
    public ScrollItem currentItem;
    public boolean active;
    public int[] positions;
    public int position;
    public int delta;
    public int count;
    public int index = 0;
    public final List<ScrollItem> items = new ArrayList<ScrollItem>();
    public int selectedIndex;

    public ScrollState() {
        // selectedIndex starts at -1, below any valid position in items, while index starts at 0.
        this.selectedIndex = -1;
        this.positions = null;
        this.delta = 0;
    }
}
