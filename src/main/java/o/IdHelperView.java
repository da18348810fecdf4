/*
 * A zero-size view that draws nothing and keeps a list of sibling view ids inside a
 * ConstraintContainer. The ids come from comma-separated names (referencedIds) or constraint tags
 * (referencedTags). They are parsed at construction and again on attach, because sibling and tag
 * lookups need the parent. Subclasses then use the list to copy this view's visibility and
 * elevation onto those siblings, to fill a WidgetGroup helper with their widgets, or to resolve
 * ids for a ConstraintSnapshot. Names resolve in order through edit-mode design values, sibling
 * resource entry names, LayoutRes.Ids fields and finally the app's id resources.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.Arrays;
import java.util.HashMap;

public abstract class IdHelperView extends View {
    /**
     * Backing store with room for 32 ids at first; only the first referencedIdCount entries are
     * valid, and the array doubles when full.
     */
    protected int[] referencedIds = new int[32];
    public int referencedIdCount;
    /**
     * Kept so the names can be reparsed on attach and in edit mode. Setting ids in code clears it,
     * so a later attach does not overwrite them.
     */
    private String referencedIdsString;
    private boolean stateFlag = false;
    /**
     * Widget group built from the referenced views; while it is null, applyLayoutParams and
     * updateViewReferences do nothing.
     */
    public WidgetGroup helper;
    private Context context;
    private String tagIdsString;
    /**
     * Reused by getReferencedViews while the id count stays the same.
     */
    private View[] viewCache = null;
    /**
     * Maps each id resolved from a name back to that trimmed name, so updateViewReferences can
     * look it up again if the id goes stale; tag-derived ids are not recorded.
     */
    private HashMap<Integer, String> idNames = new HashMap<>();

    public IdHelperView(Context context) {
        super(context);
        this.context = context;
        applyAttributes(null);
    }

    public IdHelperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        applyAttributes(attrs);
    }

    public IdHelperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        applyAttributes(attrs);
    }

    /**
     * At construction the view has no parent yet, so tags only log a warning and names resolve
     * through LayoutRes.Ids or resources alone. Tags are parsed after names, and each parse resets
     * the count, so when both attributes are set only the tag results remain.
     */
    public void applyAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext()
                    .obtainStyledAttributes(attrs, LayoutRes.Styleable.Layout);
            int N = a.getIndexCount();
            for (int i = 0; i < N; i++) {
                int attr = a.getIndex(i);
                if (attr == LayoutRes.Styleable.Layout_referencedIds) {
                    this.referencedIdsString = a.getString(attr);
                    parseReferencedIds(this.referencedIdsString);
                } else if (attr == LayoutRes.Styleable.Layout_referencedTags) {
                    this.tagIdsString = a.getString(attr);
                    parseTagIds(this.tagIdsString);
                }
            }
            // TypedArray instances are pooled and must be recycled after reading.
            a.recycle();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reparsing now that the parent is known lets sibling names and tags resolve. The stored
        // strings make this step repeatable on every attach.
        if (this.referencedIdsString != null) {
            parseReferencedIds(this.referencedIdsString);
        }
        if (this.tagIdsString != null) {
            parseTagIds(this.tagIdsString);
        }
    }

    public final int[] getReferencedIds() {
        // Returns a copy trimmed to the count, so callers cannot alter the internal array.
        return Arrays.copyOf(this.referencedIds, this.referencedIdCount);
    }

    public void setReferencedIds(int[] ids) {
        // Clearing the string stops onAttachedToWindow and edit-mode reparsing from replacing
        // these ids.
        this.referencedIdsString = null;
        this.referencedIdCount = 0;
        for (int i : ids) {
            addReferencedId(i);
        }
    }

    private void addReferencedId(int id) {
        // The helper never references itself. Duplicates are not filtered.
        if (id == getId()) {
            return;
        }
        // Doubling keeps appends cheap; for example, the 33rd id grows the array from 32 to 64
        // slots.
        if (this.referencedIdCount + 1 > this.referencedIds.length) {
            this.referencedIds = Arrays.copyOf(this.referencedIds,
                    this.referencedIds.length << 1);
        }
        this.referencedIds[this.referencedIdCount] = id;
        this.referencedIdCount++;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The helper always takes no space in layout.
        setMeasuredDimension(0, 0);
    }

    public final void applyLayoutParams() {
        if (this.helper == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams instanceof ConstraintContainer.LayoutParams) {
            ConstraintContainer.LayoutParams params =
                    (ConstraintContainer.LayoutParams) layoutParams;
            // This assumes the helper is also a LayoutWidget; otherwise the cast throws
            // ClassCastException.
            params.widget = (LayoutWidget) this.helper;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
    }

    private void addIdFromName(String name) {
        ConstraintContainer parent;
        String name2;
        int id;
        // Null or empty tokens, for example from ",," or a trailing comma, add nothing.
        if (name == null || name.length() == 0) {
            return;
        }
        if (this.context == null) {
            return;
        }
        // Trimming lets lists written as "a, b" resolve.
        name2 = name.trim();
        if (getParent() instanceof ConstraintContainer) {
            parent = (ConstraintContainer) getParent();
        } else {
            parent = null;
        }
        id = findIdByName(name2);
        // A result of 0 means no lookup step found the name, so only a warning is logged.
        if (id != 0) {
            idNames.put(id, name2);
            addReferencedId(id);
            return;
        }
        Log.w("ConstraintHelper", "Could not find id of \"" + name2 + "\"");
    }

    private void addIdsFromTag(String tag) {
        ConstraintContainer parent;
        String tag2;

        if (tag == null || tag.length() == 0) {
            return;
        }
        if (this.context == null) {
            return;
        }
        tag2 = tag.trim();
        if (getParent() instanceof ConstraintContainer) {
            parent = (ConstraintContainer) getParent();
        } else {
            parent = null;
        }
        // Tags can only be matched against siblings, so nothing is added until the view has a
        // ConstraintContainer parent.
        if (parent == null) {
            Log.w("ConstraintHelper", "Parent not a ConstraintLayout");
            return;
        }
        int count = parent.getChildCount();
        for (int j = 0; j < count; j++) {
            View child = parent.getChildAt(j);
            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            if (layoutParams instanceof ConstraintContainer.LayoutParams) {
                ConstraintContainer.LayoutParams params =
                        (ConstraintContainer.LayoutParams) layoutParams;
                // Each sibling whose constraintTag matches exactly adds its id, so one tag can add
                // many views.
                if (tag2.equals(params.constraintTag)) {
                    // A view whose id is -1 has no id, so it cannot be referenced and is only
                    // reported.
                    if (child.getId() == -1) {
                        Log.w("ConstraintHelper", "to use ConstraintTag view "
                                + child.getClass().getSimpleName() + " must have an ID");
                    } else {
                        addReferencedId(child.getId());
                    }
                }
            }
        }
    }

    /**
     * The first step that yields a non-zero id wins; later steps run only while the id is still 0.
     */
    private int findIdByName(String name) {
        boolean isInEditMode;
        int id;
        ConstraintContainer parent;
        if (getParent() instanceof ConstraintContainer) {
            parent = (ConstraintContainer) getParent();
        } else {
            parent = null;
        }
        isInEditMode = isInEditMode();
        id = 0;
        // In the layout editor, the parent's design values take priority over real resources.
        if (isInEditMode && parent != null) {
            Object value = parent.getDesignValue(name);
            if (value instanceof Integer) {
                id = ((Integer) value).intValue();
            }
        }
        if (id == 0 && parent != null) {
            id = findIdInParent(parent, name);
        }
        if (id == 0) {
            try {
                // Any failure, such as no such field or a non-int field, is swallowed and leaves
                // the id at 0.
                id = LayoutRes.Ids.class.getField(name).getInt(null);
            } catch (Exception e) {
            }
        }
        if (id == 0) {
            // Last resort: getIdentifier returns 0 when the app package has no id resource of that
            // name.
            id = this.context.getResources().getIdentifier(name, "id",
                    this.context.getPackageName());
        }
        return id;
    }

    /**
     * A null name, which happens for tag-derived ids missing from idNames, yields 0.
     */
    private int findIdInParent(ConstraintContainer parent, String name) {
        if (name == null || parent == null) {
            return 0;
        }
        Resources resources = this.context.getResources();
        if (resources == null) {
            return 0;
        }
        int count = parent.getChildCount();

        for (int j = 0; j < count; j++) {
            View view = parent.getChildAt(j);
            if (view.getId() != -1) {
                String viewName = null;
                try {
                    // Ids without a resource entry throw NotFoundException; such children are
                    // skipped.
                    viewName = resources.getResourceEntryName(view.getId());
                } catch (android.content.res.Resources.NotFoundException e) {
                }
                if (name.equals(viewName)) {
                    return view.getId();
                }
            }
        }
        return 0;
    }

    /**
     * For example, "a,b" finds the comma at 1, adds "a", moves to 2, finds no further comma and
     * adds "b". With "a," the final token is empty and is ignored.
     */
    private void parseReferencedIds(String ids) {
        this.referencedIdsString = ids;
        if (ids == null) {
            return;
        }
        // The count is reset so each parse replaces the list instead of appending to it.
        this.referencedIdCount = 0;
        int accPos = 0; // token accumulate index
        int delim;
        while (true) {
            delim = ids.indexOf(',', accPos);
            if (delim == -1) {
                addIdFromName(ids.substring(accPos));
                break;
            } else {
                addIdFromName(ids.substring(accPos, delim));
            }
            accPos = delim + 1; //start next search after this token
        }
    }

    private void parseTagIds(String tags) {
        this.tagIdsString = tags;
        if (tags == null) {
            return;
        }
        this.referencedIdCount = 0;
        int accPos = 0; // token accumulate index
        int delim;
        while (true) {
            delim = tags.indexOf(',', accPos);
            if (delim == -1) {
                addIdsFromTag(tags.substring(accPos));
                break;
            } else {
                addIdsFromTag(tags.substring(accPos, delim));
            }
            accPos = delim + 1; //start next search after this token
        }
    }

    protected final void applyVisibilityAndElevation(ConstraintContainer container) {
        int visibility = getVisibility();
        int i;
        float elevation = getElevation();
        // Ids with no matching child are skipped.
        for (i = 0; i < this.referencedIdCount; i++) {
            int id = this.referencedIds[i];
            View view = container.childrenById.get(id);
            if (view != null) {
                view.setVisibility(visibility);
                if (elevation > 0) {
                    // Elevation is added to each sibling's current translationZ, so every call
                    // raises it again.
                    view.setTranslationZ(view.getTranslationZ() + elevation);
                }
            }
        }
    }

    protected final void updateFromParent() {
        ViewParent vp = getParent();
        if (vp == null || !(vp instanceof ConstraintContainer)) {
            return;
        }
        applyVisibilityAndElevation((ConstraintContainer) vp);
    }

    public final void updateViewReferences(ConstraintContainer container) {
        // In the editor, names may have changed since the last parse, so they are resolved again
        // before use.
        if (isInEditMode()) {
            parseReferencedIds(this.referencedIdsString);
        }

        if (this.helper == null) {
            return;
        }
        // The helper is rebuilt from scratch on each call, so removed ids do not linger.
        this.helper.removeAllWidgets();
        for (int i = 0; i < this.referencedIdCount; i++) {
            int id = this.referencedIds[i];
            View view = container.childrenById.get(id);
            if (view == null) {
                // the id may be stale; look the view up again by its resource name
                String mName = this.idNames.get(id);
                int _id = findIdInParent(container, mName);
                if (_id != 0) {
                    // The array entry is replaced in place, so later lookups use the fresh id
                    // directly.
                    this.referencedIds[i] = _id;
                    this.idNames.put(_id, mName);
                    view = container.childrenById.get(_id);

                }
            }
            if (view != null) {
                this.helper.addWidget(container.getWidget(view));
            }
        }
        // Called once, after every widget has been added.
        this.helper.updateWidgets();
    }

    public final void applyToHelper(WidgetGroup helper, SparseArray<LayoutWidget> cache) {
        helper.removeAllWidgets();
        for (int i = 0; i < this.referencedIdCount; i++) {
            int id = this.referencedIds[i];
            // Ids missing from the cache produce null, which is passed to addWidget as is.
            LayoutWidget view = cache.get(id);
            helper.addWidget(view);
        }
    }

    protected final View[] getReferencedViews(ConstraintContainer container) {
        // A new array is allocated only when the count changes; otherwise the same array is
        // refilled and returned. Callers should therefore not hold on to it across calls. An entry
        // is null where no child has that id.
        if (this.viewCache == null || this.viewCache.length != this.referencedIdCount) {
            this.viewCache = new View[this.referencedIdCount];
        }
        for (int i = 0; i < this.referencedIdCount; i++) {
            int id = this.referencedIds[i];
            this.viewCache[i] = container.childrenById.get(id);
        }
        return this.viewCache;
    }

    protected void onContainerLayout(ConstraintContainer container) {
    }

    public void resolveReferencedIds(ConstraintSnapshot.Constraint layoutParams,
                                     GroupWidget dependencies, ConstraintContainer.LayoutParams layout,
                                     SparseArray<LayoutWidget> map) {

        // An explicit int array takes priority over the id string.
        if (layoutParams.layout.referenceIds != null) {
            setReferencedIds(layoutParams.layout.referenceIds);
        } else if (layoutParams.layout.referenceIdString != null) {
            // Ids parsed here are stored in the snapshot but reach this view's own list only on a
            // later call, through the branch above.
            if (layoutParams.layout.referenceIdString.length() > 0) {
                String[] s =
                        layoutParams.layout.referenceIdString.split(",");
                int[] ids = new int[s.length];
                int num = 0;

                getContext();
                for (int i = 0; i < s.length; i++) {
                    int id = findIdByName(s[i].trim());
                    if (id != 0) {
                        ids[num++] = id;
                    }
                }
                // Unresolved names are dropped. For example, "a, b ,c" with b unknown fills [idA,
                // idC, 0], num is 2, and the array is trimmed to length 2.
                layoutParams.layout.referenceIds =
                        (num != s.length ? Arrays.copyOf(ids, num) : ids);
            } else {
                // An empty string yields no ids.
                layoutParams.layout.referenceIds = null;
            }
        }
        if (dependencies != null) {
            // Dependencies are cleared and refilled from the map, skipping ids that have no
            // widget.
            dependencies.widgetCount = 0;
            Arrays.fill(dependencies.widgets, null);
            if (layoutParams.layout.referenceIds != null) {
                for (int i = 0; i < layoutParams.layout.referenceIds.length; i++) {
                    LayoutWidget target =
                            map.get(layoutParams.layout.referenceIds[i]);
                    if (target != null) {
                        dependencies.add(target);
                    }
                }
            }
        }
    }

    @Override
    public void setTag(int id, Object tag) {
        super.setTag(id, tag);
        // A null tag adds its key as a referenced id, but only when no id string was supplied.
        if (tag == null && this.referencedIdsString == null) {
            addReferencedId(id);
        }
    }

    public void configureWidget(LayoutWidget widget, boolean isPercent) {
    }
}
