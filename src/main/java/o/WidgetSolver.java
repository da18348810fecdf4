/*
 * Helps measure a tree of layout widgets. collectMatchConstraints lists the children whose width
 * or height is MATCH_CONSTRAINT, measure applies a size and mode and runs the layout, and solve
 * measures one widget through a caller-supplied Solver. solve fills the one shared SolverState
 * from the widget, passes it to the Solver, then copies the resolved size and flags back onto the
 * widget. That state object is reused by every solve call, so its results must be taken before the
 * next call.
 */
package o;

import java.util.ArrayList;

public final class WidgetSolver {
    /**
     * Rebuilt on each collectMatchConstraints call and left unchanged by the other methods here.
     */
    public final ArrayList<LayoutWidget> matchConstraintWidgets = new ArrayList<>();
    private WidgetSolver.SolverState state = new WidgetSolver.SolverState();
    public WidgetContainer layout;

    public WidgetSolver(WidgetContainer layout) {
        this.layout = layout;
    }

    public final void collectMatchConstraints(WidgetContainer container) {
        // Cleared first, so widgets from an earlier container never remain in the list.
        this.matchConstraintWidgets.clear();
        int count = container.children.size();

        for (int index = 0; index < count; ++index) {
            LayoutWidget widget = container.children.get(index);
            // A widget is added once even when both width and height are MATCH_CONSTRAINT.
            if (widget.sizeBehaviors[0] == LayoutWidget.SizeBehavior.MATCH_CONSTRAINT || widget.sizeBehaviors[1] == LayoutWidget.SizeBehavior.MATCH_CONSTRAINT) {
                this.matchConstraintWidgets.add(widget);
            }
        }

        // The flag is set even when no child matched, including for an empty container.
        container.layoutState.needsUpdate = true;
    }

    public final void measure(WidgetContainer container, int mode, int width, int height) {
        // Clear the minimum size while the new size is applied, then restore it.
        int minWidth = container.getMinWidth();
        int minHeight = container.getMinHeight();
        container.setMinWidth(0);
        container.setMinHeight(0);
        container.setWidth(width);
        container.setHeight(height);
        container.setMinWidth(minWidth);
        container.setMinHeight(minHeight);
        // The size is applied to the container argument, but the mode and the layout() call go to
        // the layout given to the constructor.
        this.layout.m = mode;
        this.layout.layout();
    }

    /**
     * Returns the state's changed flag. It is cleared before the Solver runs, so the result is
     * true only if the Solver set it.
     */
    public final boolean solve(WidgetSolver.Solver solver, LayoutWidget widget, int mode) {
        this.state.horizontalBehavior = widget.sizeBehaviors[0];
        WidgetSolver.SolverState current = this.state;
        LayoutWidget.SizeBehavior[] behaviors = widget.sizeBehaviors;
        boolean hasMaxEms = true;
        current.verticalBehavior = behaviors[1];
        WidgetSolver.SolverState target = this.state;
        int value;
        // A visibility of 8 (gone) contributes no size.
        if (widget.visibility == 8) {
            value = 0;
        } else {
            value = widget.leftMargin;
        }

        target.leftMargin = value;
        current = this.state;
        if (widget.visibility == 8) {
            value = 0;
        } else {
            value = widget.rightMargin;
        }

        current.rightMargin = value;
        this.state.changed = false;
        this.state.mode = mode;
        int horizontalMatch;
        // 1 or true means the dimension is MATCH_CONSTRAINT. The two checks below keep it only
        // when aspectRatio is above zero.
        if (this.state.horizontalBehavior == LayoutWidget.SizeBehavior.MATCH_CONSTRAINT) {
            horizontalMatch = 1;
        } else {
            horizontalMatch = 0;
        }

        boolean verticalMatch;
        if (this.state.verticalBehavior == LayoutWidget.SizeBehavior.MATCH_CONSTRAINT) {
            verticalMatch = true;
        } else {
            verticalMatch = false;
        }

        if (horizontalMatch != 0 && widget.aspectRatio > 0.0F) {
            horizontalMatch = 1;
        } else {
            horizontalMatch = 0;
        }

        if (verticalMatch && widget.aspectRatio > 0.0F) {
            verticalMatch = true;
        } else {
            verticalMatch = false;
        }

        // With a ratio set, constraint mode 4 is measured as a fixed size.
        if (horizontalMatch != 0 && widget.constraintModes[0] == 4) {
            this.state.horizontalBehavior = LayoutWidget.SizeBehavior.FIXED;
        }

        if (verticalMatch && widget.constraintModes[1] == 4) {
            this.state.verticalBehavior = LayoutWidget.SizeBehavior.FIXED;
        }

        // The Solver is expected to fill resolvedWidth, resolvedHeight, needsMeasure and maxEms
        // and may set changed. Those fields are then copied onto the widget.
        solver.solve(widget, this.state);
        widget.setWidth(this.state.resolvedWidth);
        widget.setHeight(this.state.resolvedHeight);
        widget.needsMeasure = this.state.needsMeasure;
        widget.maxEms = this.state.maxEms;
        if (widget.maxEms <= 0) {
            hasMaxEms = false;
        }

        // needsMeasure ends as maxEms > 0, whatever the Solver put in the state. For example,
        // maxEms 3 gives true and maxEms 0 gives false.
        widget.needsMeasure = hasMaxEms;
        // The mode is reset so that it does not carry into the state's next use.
        this.state.mode = 0;
        return this.state.changed;
    }

    /**
     * The input and output of one solve call. solve writes the behaviors, margins and mode, the
     * Solver writes the resolved size and flags, and solve reads those back.
     */
    public static final class SolverState {
        public int leftMargin;
        public int mode;
        public int resolvedHeight;
        public int resolvedWidth;
        public int maxEms;
        public LayoutWidget.SizeBehavior horizontalBehavior;
        public LayoutWidget.SizeBehavior verticalBehavior;
        public int rightMargin;
        public boolean needsMeasure;
        public boolean changed;
    }

    /**
     * Measures a widget on demand. solve must fill the SolverState passed to it.
     */
    public interface Solver {
        void solve(LayoutWidget widget, WidgetSolver.SolverState state);

        void reset();
    }
}
