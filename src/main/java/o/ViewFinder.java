/*
 * Tests a parent's child views, reached only through a ViewAdapter, by comparing each child's
 * start and end with the parent's start and end. findInRange walks an index range and picks
 * children whose comparisons pass caller-given flag masks. isWithin checks one view against a
 * fixed mask for full containment. Both methods write into one reused ViewBounds, so each call
 * overwrites the positions and flags left by the previous call.
 */
package o;

import android.view.View;

public final class ViewFinder {
    /**
     * This single scratch object is shared by both methods, and its contents are valid only during
     * one call.
     */
    private ViewBounds bounds = new ViewBounds();
    final ViewAdapter adapter;

    public interface ViewAdapter {
        View getChildAt(int index);

        int getChildEnd(View view);

        int getChildStart(View view);

        int getParentEnd();

        int getParentStart();
    }

    /**
     * Despite the field names, viewLeft holds the parent start, viewTop the parent end, viewRight
     * the child start and viewBottom the child end. The flags value selects which comparisons must
     * pass.
     */
    static final class ViewBounds {
        int flags = 0;
        int viewBottom;
        int viewLeft;
        int viewRight;
        int viewTop;

        ViewBounds() {
        }

        // Each 3-bit group of the flags accepts greater (1), equal (2) or less (4) for one pair of positions.
        final boolean matches() {
            int relation;
            // Bits 0-2 compare the child start with the parent start. A group with no bits set is
            // skipped, so a flags value of zero matches every child.
            if ((this.flags & 7) != 0) {
                int currentFlags = this.flags;
                int childStart = this.viewRight;
                int parentStart = this.viewLeft;
                if (childStart > parentStart) {
                    relation = 1;
                } else if (childStart == parentStart) {
                    relation = 2;
                } else {
                    relation = 4;
                }
                if ((currentFlags & relation) == 0) {
                    return false;
                }
            }
            // Bits 4-6 (mask 112) compare the child start with the parent end.
            if ((this.flags & 112) != 0) {
                int currentFlags = this.flags;
                int childStart = this.viewRight;
                int parentEnd = this.viewTop;
                int startRelation = 4;
                if (childStart > parentEnd) {
                    startRelation = 1;
                } else if (childStart == parentEnd) {
                    startRelation = 2;
                }
                if ((currentFlags & (startRelation << 4)) == 0) {
                    return false;
                }
            }
            // Bits 8-10 (mask 1792) compare the child end with the parent start.
            if ((this.flags & 1792) != 0) {
                int currentFlags = this.flags;
                int childEnd = this.viewBottom;
                int parentStart = this.viewLeft;
                int endRelation = 4;
                if (childEnd > parentStart) {
                    endRelation = 1;
                } else if (childEnd == parentStart) {
                    endRelation = 2;
                }
                if ((currentFlags & (endRelation << 8)) == 0) {
                    return false;
                }
            }
            // Bits 12-14 (mask 28672) compare the child end with the parent end.
            if ((this.flags & 28672) != 0) {
                int currentFlags = this.flags;
                int endRelation = 4;
                int childEnd = this.viewBottom;
                int parentEnd = this.viewTop;
                if (childEnd > parentEnd) {
                    endRelation = 1;
                } else if (childEnd == parentEnd) {
                    endRelation = 2;
                }
                if ((currentFlags & (endRelation << 12)) == 0) {
                    return false;
                }
            }
            return true;
        }
    }

    public ViewFinder(ViewAdapter viewAdapter) {
        this.adapter = viewAdapter;
    }

    /**
     * Returns the first child whose positions pass preferredFlags. Failing that, it returns the
     * last child that passed acceptableFlags, or null if none did. A zero mask turns that check
     * off.
     */
    public final View findInRange(int from, int to, int preferredFlags, int acceptableFlags) {
        int step;
        int parentStart = this.adapter.getParentStart();
        int parentEnd = this.adapter.getParentEnd();
        // from is inclusive and to is exclusive, in either direction. For example, from 5 to 0
        // visits 5, 4, 3, 2 and 1, while from == to visits nothing and returns null.
        if (to > from) {
            step = 1;
        } else {
            step = -1;
        }
        View view = null;
        for (int index = from; index != to; index += step) {
            View childAt = this.adapter.getChildAt(index);
            int childStart = this.adapter.getChildStart(childAt);
            int childEnd = this.adapter.getChildEnd(childAt);
            ViewBounds viewBounds = this.bounds;
            viewBounds.viewLeft = parentStart;
            viewBounds.viewTop = parentEnd;
            viewBounds.viewRight = childStart;
            viewBounds.viewBottom = childEnd;
            if (preferredFlags != 0) {
                // Flags are reset before each mask so the preferred and acceptable masks never
                // combine.
                this.bounds.flags = 0;
                this.bounds.flags |= preferredFlags;
                if (this.bounds.matches()) {
                    return childAt;
                }
            }
            if (acceptableFlags != 0) {
                this.bounds.flags = 0;
                this.bounds.flags |= acceptableFlags;
                if (this.bounds.matches()) {
                    // A match here is not returned at once: later acceptable matches overwrite it,
                    // and a preferred match found later in the walk still wins.
                    view = childAt;
                }
            }
        }
        return view;
    }

    public final boolean isWithin(View view) {
        ViewBounds viewBounds = this.bounds;
        int parentStart = this.adapter.getParentStart();
        int parentEnd = this.adapter.getParentEnd();
        int childStart = this.adapter.getChildStart(view);
        int childEnd = this.adapter.getChildEnd(view);
        viewBounds.viewLeft = parentStart;
        viewBounds.viewTop = parentEnd;
        viewBounds.viewRight = childStart;
        viewBounds.viewBottom = childEnd;
        this.bounds.flags = 0;
        // 0x6003 accepts a child start greater than or equal to the parent start and a child end
        // equal to or less than the parent end, which means the child lies fully inside the
        // parent. For example, with a parent of 0..100, a child at 10..90 passes. A child at
        // 10..120 gives relation 1<<12, which is outside the mask, so the result is false.
        this.bounds.flags |= 0x6003;
        return this.bounds.matches();
    }
}
