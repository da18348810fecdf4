/*
 * A drawable that shows one of several child drawables according to the view state.
 * inflateStateList reads the container's attributes and each item element. It stores every child's
 * state set in StateListState at that child's index. onStateChange finds the first stored set that
 * matches the current state and hands its index to the superclass. StateListState is the shared
 * constant state: it creates new drawables, resizes stateSets together with the superclass
 * storage, and copies the arrays on mutate so a mutated drawable stops sharing them.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.StateSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class StateListDrawableCompat extends setAnimatedNavigationIcon {
    /**
     * Guards mutate so the state sets are copied at most once per drawable.
     */
    private boolean mutated;
    /**
     * Current constant state; it is replaced through cancel(constantState), which also passes it
     * to the superclass.
     */
    private StateListState state;

    @Override // o.setAnimatedNavigationIcon
    setAnimatedNavigationIcon.getObbDir getDrawableState() {
        return cancel();
    }

    public StateListDrawableCompat() {
        this(null, null);
    }

    @Override // android.graphics.drawable.Drawable
    public boolean isStateful() {
        return true;
    }

    @Override // android.graphics.drawable.Drawable
    protected boolean onStateChange(int[] stateSet) {
        boolean onStateChange = super.onStateChange(stateSet);
        int indexOfStateSet = this.state.indexOfStateSet(stateSet);
        if (indexOfStateSet < 0) {
            indexOfStateSet = this.state.indexOfStateSet(StateSet.WILD_CARD);
        }
        // A negative index (no match even for the wildcard) is passed on unchanged. The result is
        // true when either the superclass or the selection reports a change.
        return getDrawableState(indexOfStateSet) || onStateChange;
    }

    @Override // android.graphics.drawable.Drawable
    public Drawable mutate() {
        // Copies only when the superclass mutate returns this same drawable, and only the first
        // time.
        if (!this.mutated && super.mutate() == this) {
            this.state.getObbDir();
            this.mutated = true;
        }
        return this;
    }

    @Override // android.graphics.drawable.Drawable
    public void applyTheme(Resources.Theme theme) {
        super.applyTheme(theme);
        // Re-runs the state match after the superclass applies the theme, so the selection
        // reflects the current state.
        onStateChange(getState());
    }

    /**
     * New constant state built from this one. It shares the same stateSets array until getObbDir
     * gives one side its own copy.
     */
    StateListState cancel() {
        return new StateListState(this.state, this, null);
    }

    @Override // o.setAnimatedNavigationIcon
    void cancel(setAnimatedNavigationIcon.getObbDir constantState) {
        super.cancel(constantState);
        if (constantState instanceof StateListState) {
            this.state = (StateListState) constantState;
        }
    }

    /**
     * Order matters: attributes are read before the TypedArray is recycled, items are parsed
     * afterwards, and the state match runs last, once all items exist.
     */
    public void inflateStateList(Context context, Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) throws XmlPullParserException, IOException {
        TypedArray obtainAttributes;
        if (theme == null) {
            obtainAttributes = resources.obtainAttributes(attributeSet, safeArrayToList.setSplashScreenMessageColor.loadFinalizedReports);
        } else {
            obtainAttributes = theme.obtainStyledAttributes(attributeSet, safeArrayToList.setSplashScreenMessageColor.loadFinalizedReports, 0, 0);
        }
        // Visibility defaults to true when the attribute is missing.
        setVisible(obtainAttributes.getBoolean(safeArrayToList.setSplashScreenMessageColor.shouldUpRecreateTask, true), true);
        readStateListAttributes(obtainAttributes);
        fK_(resources);
        obtainAttributes.recycle();
        parseStateListItems(context, resources, xmlPullParser, attributeSet, theme);
        onStateChange(getState());
    }

    private void readStateListAttributes(TypedArray typedArray) {
        StateListState stateListState = this.state;
        // The state's cancel field is ORed with the value from v.cancel.gd_, so its bits only
        // accumulate. Each following field keeps its current value when its attribute is absent.
        stateListState.cancel |= v.cancel.gd_(typedArray);
        stateListState.isDuplicateParentStateEnabled = typedArray.getBoolean(safeArrayToList.setSplashScreenMessageColor.OptionalProviderExternalSyntheticLambda2, stateListState.isDuplicateParentStateEnabled);
        stateListState.loadFinalizedReports = typedArray.getBoolean(safeArrayToList.setSplashScreenMessageColor.setJailbroken, stateListState.loadFinalizedReports);
        stateListState.OptionalProviderExternalSyntheticLambda0 = typedArray.getInt(safeArrayToList.setSplashScreenMessageColor.printStackTrace, stateListState.OptionalProviderExternalSyntheticLambda0);
        stateListState.printStackTrace = typedArray.getInt(safeArrayToList.setSplashScreenMessageColor.installLinuxPRNGSecureRandom, stateListState.printStackTrace);
        stateListState.OptionalProviderExternalSyntheticLambda1 = typedArray.getBoolean(safeArrayToList.setSplashScreenMessageColor.OptionalProviderExternalSyntheticLambda1, stateListState.OptionalProviderExternalSyntheticLambda1);
    }

    private void parseStateListItems(Context context, Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) throws XmlPullParserException, IOException {
        StateListState stateListState = this.state;
        // Direct children sit at innerDepth. Start tags deeper than that are ignored, and an end
        // tag shallower than it closes the enclosing element.
        int innerDepth = xmlPullParser.getDepth() + 1;
        while (true) {
            int type = xmlPullParser.next();
            // END_DOCUMENT
            if (type == 1) {
                return;
            }
            int depth = xmlPullParser.getDepth();
            // END_TAG of the enclosing element
            if (depth < innerDepth && type == 3) {
                break;
            }
            // START_TAG of an <item>
            if (type == 2 && depth <= innerDepth && xmlPullParser.getName().equals("item")) {
                int[] itemAttributes = safeArrayToList.setSplashScreenMessageColor.LocalBiometricMatcher;
                TypedArray typedArray;
                if (theme == null) {
                    typedArray = resources.obtainAttributes(attributeSet, itemAttributes);
                } else {
                    typedArray = theme.obtainStyledAttributes(attributeSet, itemAttributes, 0, 0);
                }
                int resourceId = typedArray.getResourceId(safeArrayToList.setSplashScreenMessageColor.setChipIconTintResource, -1);
                Drawable drawable;
                // A resource id of 0 or the missing-value default -1 means the item must define
                // its drawable as a child element instead.
                if (resourceId > 0) {
                    drawable = hash.getObbDir().kY_(context, resourceId);
                } else {
                    drawable = null;
                }
                // Recycled before any child is parsed; the state set is read from the raw
                // attribute set, not from this array.
                typedArray.recycle();
                int[] stateSet = extractStateSet(attributeSet);
                if (drawable == null) {
                    int next;
                    // Skip TEXT events
                    do {
                        next = xmlPullParser.next();
                    } while (next == 4);
                    // The first event after the item's start tag, text skipped, must be a start
                    // tag; anything else means the item has no drawable.
                    if (next != 2) {
                        StringBuilder builder = new StringBuilder().append(xmlPullParser.getPositionDescription())
                                .append(": <item> tag requires a 'drawable' attribute or child tag defining a drawable");
                        throw new XmlPullParserException(builder.toString());
                    }
                    drawable = v.cancel.gc_(resources, xmlPullParser, attributeSet, theme);
                }
                // Items are stored in document order, and indexOfStateSet relies on that because
                // the first matching set wins.
                stateListState.addStateSet(stateSet, drawable);
            }
        }
    }

    /**
     * Example: state_pressed="true" state_enabled="false" gives {pressed, -enabled}, where a
     * negated id asks for the state to be absent. Attributes without a resource id are skipped, as
     * are android:id and android:drawable, and the array is trimmed to count entries.
     */
    int[] extractStateSet(AttributeSet attributeSet) {
        int attributeCount = attributeSet.getAttributeCount();
        int[] states = new int[attributeCount];
        int count = 0;
        for (int i = 0; i < attributeCount; i++) {
            int attributeNameResource = attributeSet.getAttributeNameResource(i);
            if (attributeNameResource != 0 && attributeNameResource != android.R.attr.id
                    && attributeNameResource != android.R.attr.drawable) {
                if (!attributeSet.getAttributeBooleanValue(i, false)) {
                    attributeNameResource = -attributeNameResource;
                }
                states[count] = attributeNameResource;
                count++;
            }
        }
        return StateSet.trimStateSet(states, count);
    }

    StateListDrawableCompat(StateListState stateListState, Resources resources) {
        cancel(new StateListState(stateListState, this, resources));
        // Selects the child for the current state right after adopting the copied state.
        onStateChange(getState());
    }

    StateListDrawableCompat(StateListState stateListState) {
        if (stateListState != null) {
            cancel(stateListState);
        }
    }

    /**
     * Constant state that pairs each child with its state set: stateSets[i] belongs to the child
     * added at index i.
     */
    static class StateListState extends setAnimatedNavigationIcon.getObbDir {
        int[][] stateSets;

        StateListState(StateListState stateListState, StateListDrawableCompat stateListDrawableCompat, Resources resources) {
            super(stateListState, stateListDrawableCompat, resources);
            if (stateListState != null) {
                // Shares the source's array rather than copying it; getObbDir makes a private copy
                // when the drawable is mutated.
                this.stateSets = stateListState.stateSets;
            } else {
                // A fresh state sized by the superclass's dispatchDisplayHint().
                this.stateSets = new int[dispatchDisplayHint()][];
            }
        }

        @Override // android.graphics.drawable.Drawable.ConstantState
        public Drawable newDrawable() {
            return new StateListDrawableCompat(this, null);
        }

        @Override // android.graphics.drawable.Drawable.ConstantState
        public Drawable newDrawable(Resources resources) {
            return new StateListDrawableCompat(this, resources);
        }

        @Override // o.setAnimatedNavigationIcon.getObbDir
        public void cancel(int oldSize, int newSize) {
            super.cancel(oldSize, newSize);
            int[][] newStateSets = new int[newSize][];
            System.arraycopy(this.stateSets, 0, newStateSets, 0, oldSize);
            this.stateSets = newStateSets;
        }

        @Override // o.setAnimatedNavigationIcon.getObbDir
        void getObbDir() {
            int[][] oldStateSets = this.stateSets;
            int[][] copiedStateSets = new int[oldStateSets.length][];
            for (int index = oldStateSets.length - 1; index >= 0; index--) {
                int[][] current = this.stateSets;
                copiedStateSets[index] = current[index] != null ? (int[]) current[index].clone() : null;
            }
            this.stateSets = copiedStateSets;
        }

        int addStateSet(int[] stateSet, Drawable drawable) {
            // The superclass's fR_ adds the drawable and returns its index, which becomes the slot
            // for stateSet.
            int index = fR_(drawable);
            this.stateSets[index] = stateSet;
            return index;
        }

        /**
         * Linear scan over the first cancel() entries, as counted by the superclass; returns -1
         * when none match. An item with an empty state set matches any state, so it shadows every
         * item after it.
         */
        int indexOfStateSet(int[] stateSet) {
            int[][] stateSets = this.stateSets;
            int count = cancel();
            for (int i = 0; i < count; i++) {
                if (StateSet.stateSetMatches(stateSets[i], stateSet)) {
                    return i;
                }
            }
            return -1;
        }
    }
}
