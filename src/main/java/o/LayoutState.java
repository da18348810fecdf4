/*
 * Mutable cursor for a RecyclerView layout pass, holding the space left, the adapter position and
 * the directions to walk. hasMore checks the position against the current item count.
 */
package o;

public final class LayoutState {
    public int available;
    public int currentPosition;
    public boolean infinite;
    public int itemDirection;
    public int layoutDirection;
    public boolean recycleChildren;
    public boolean scrollingEnabled = true;
    public int startLine = 0;
    public int endLine = 0;

    /**
     * True only for positions 0 through itemCount-1; with 5 items, a position of 5 or -1 ends the
     * pass.
     */
    public final boolean hasMore(androidx.recyclerview.widget.RecyclerView.State state) {
        int position = this.currentPosition;
        return position >= 0 && position < state.getItemCount();
    }

    /**
     * Only the space, position, directions and line fields are printed; the three boolean flags
     * are left out.
     */
    public final String toString() {
        int availableSpace = this.available;
        int position = this.currentPosition;
        int itemDir = this.itemDirection;
        int layoutDir = this.layoutDirection;
        int start = this.startLine;
        int end = this.endLine;
        StringBuilder sb = new StringBuilder();
        sb.append("LayoutState{mAvailable=");
        sb.append(availableSpace);
        sb.append(", mCurrentPosition=");
        sb.append(position);
        sb.append(", mItemDirection=");
        sb.append(itemDir);
        sb.append(", mLayoutDirection=");
        sb.append(layoutDir);
        sb.append(", mStartLine=");
        sb.append(start);
        sb.append(", mEndLine=");
        sb.append(end);
        sb.append('}');
        return sb.toString();
    }
}
