/*
 * A line widget with a single anchor, placed in its parent by a start offset, an end offset or a
 * percent, checked in that order. Orientation 1 uses the left anchor, so the line's position is an
 * x value; orientation 0 uses the top anchor, so it is a y value. addToSolver turns the chosen
 * placement into solver constraints. updateFromSolver then reads the solved anchor back and gives
 * the line zero thickness and the parent's length.
 */
package app;

import java.util.HashMap;

public final class ReferenceLine extends Widget {
    /**
     * -1 marks percent and both offsets as unset; addToSolver only uses a placement whose value is
     * not -1.
     */
    public float percent = -1.0f;
    public int beginOffset = -1;
    public int endOffset = -1;

    private boolean enabled = true;
    /**
     * Starts as the top anchor, which matches the default orientation 0.
     */
    public Anchor anchor = this.topAnchor;
    public int orientation = 0;
    private int extraState = 0;
    public boolean resolved;

    public ReferenceLine() {
        // Replaces the inherited anchor list so that every lookup through anchors or listAnchors
        // reaches this one anchor.
        this.anchors.clear();
        this.anchors.add(this.anchor);
        int length = this.listAnchors.length;
        for (int i = 0; i < length; i++) {
            this.listAnchors[i] = this.anchor;
        }
    }

    @Override
    public final void copy(Widget source, HashMap<Widget, Widget> map) {
        super.copy(source, map);
        ReferenceLine other = (ReferenceLine) source;
        this.percent = other.percent;
        this.beginOffset = other.beginOffset;
        this.endOffset = other.endOffset;
        this.enabled = other.enabled;
        // Goes through setOrientation instead of a plain assignment so the anchor lists are
        // rebuilt for the copied orientation.
        setOrientation(other.orientation);
    }

    public final void setOrientation(int orientation) {
        // Does nothing when the orientation is unchanged, which leaves the current anchor and
        // lists as they are.
        if (this.orientation != orientation) {
            this.orientation = orientation;
            this.anchors.clear();
            if (this.orientation == 1) {
                this.anchor = this.leftAnchor;
            } else {
                this.anchor = this.topAnchor;
            }
            this.anchors.add(this.anchor);
            int length = this.listAnchors.length;
            for (int i = 0; i < length; i++) {
                this.listAnchors[i] = this.anchor;
            }
        }
    }

    @Override
    public final Anchor getAnchor(Anchor.Side side) {
        // Only the sides along the line's own axis return its anchor; every other side returns
        // null.
        switch (side) {
            case LEFT:
            case RIGHT:
                if (this.orientation == 1) {
                    return this.anchor;
                }
                return null;
            case TOP:
            case BOTTOM:
                if (this.orientation == 0) {
                    return this.anchor;
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final boolean isResolved() {
        return this.resolved;
    }

    @Override
    public final boolean isFinal() {
        return this.resolved;
    }

    @Override
    public final void addToSolver(ConstraintSolver solver, boolean optimized) {
        // Assumes the parent is a WidgetContainer; with no parent, no constraints are added.
        WidgetContainer container = (WidgetContainer) this.parent;
        if (container == null) {
            return;
        }
        Anchor start = container.getAnchor(Anchor.Side.LEFT);
        Anchor end = container.getAnchor(Anchor.Side.RIGHT);
        // Checks the parent's horizontal behavior (index 0) first; orientation 0 switches to the
        // vertical edges and index 1.
        boolean parentWraps = this.parent != null && this.parent.dimensionBehaviors[0] == Widget.DimensionBehavior.WRAP_CONTENT;
        if (this.orientation == 0) {
            Anchor top = container.getAnchor(Anchor.Side.TOP);
            end = container.getAnchor(Anchor.Side.BOTTOM);
            start = top;
            parentWraps = this.parent != null && this.parent.dimensionBehaviors[1] == Widget.DimensionBehavior.WRAP_CONTENT;
        }
        // Builds fresh constraints unless the line is resolved and its anchor already holds a
        // final value.
        if (!this.resolved || !this.anchor.hasFinalValue) {
            if (this.beginOffset != -1) {
                SolverVariable variable = solver.variableFor(this.anchor);
                SolverVariable startVariable = solver.variableFor(start);
                solver.addEquality(variable, startVariable, this.beginOffset, 8);
                if (parentWraps) {
                    // In a wrapping parent, this keeps the parent's end at or beyond the line.
                    solver.addGreaterThan(solver.variableFor(end), variable, 0, 5);
                }
            } else if (this.endOffset != -1) {
                SolverVariable variable = solver.variableFor(this.anchor);
                SolverVariable endVariable = solver.variableFor(end);
                // The offset is negated, so endOffset 20 with the end at 500 places the line at
                // 480.
                solver.addEquality(variable, endVariable, -this.endOffset, 8);
                if (parentWraps) {
                    solver.addGreaterThan(variable, solver.variableFor(start), 0, 5);
                    solver.addGreaterThan(endVariable, variable, 0, 5);
                }
            } else if (this.percent != -1.0f) {
                SolverVariable variable = solver.variableFor(this.anchor);
                SolverVariable endVariable = solver.variableFor(end);
                float percentValue = this.percent;
                Row row = solver.createRow();
                // The row pairs coefficient -1 on the line with percent on the parent's end; for
                // example, percent 0.25 with the end at 400 puts the line at 100.
                row.variables.put(variable, -1.0f);
                row.variables.put(endVariable, percentValue);
                solver.addRow(row);
            }
        } else {
            // The position is already known: pin it and only keep the parent large enough.
            SolverVariable variable = solver.variableFor(this.anchor);
            solver.fixValue(variable, this.anchor.hasFinalValue ? this.anchor.finalValue : 0);
            if (this.beginOffset == -1) {
                if (this.endOffset != -1 && parentWraps) {
                    SolverVariable endVariable = solver.variableFor(end);
                    solver.addGreaterThan(variable, solver.variableFor(start), 0, 5);
                    solver.addGreaterThan(endVariable, variable, 0, 5);
                }
            } else if (parentWraps) {
                solver.addGreaterThan(solver.variableFor(end), variable, 0, 5);
            }
            // Clears resolved so the next pass builds the constraints again unless something marks
            // it resolved first.
            this.resolved = false;
        }
    }

    @Override
    public final void updateFromSolver(boolean optimized) {
        int size;
        if (this.parent != null) {
            Anchor current = this.anchor;
            SolverVariable variable = current.variable;
            // Rounds to the nearest integer, so 12.6 becomes 13; an anchor without a variable
            // yields 0.
            int position = variable != null ? (int) (variable.value + 0.5f) : 0;
            if (this.orientation == 1) {
                // A vertical line takes its x from the solver and spans the parent's height.
                setX(position);
                setY(0);
                // A gone parent (visibility 8) contributes no size.
                setHeight(this.parent.visibility == 8 ? 0 : this.parent.height);
                setWidth(0);
                return;
            }
            setX(0);
            setY(position);
            // A horizontal line takes its y from the solver and spans the parent's width, or 0
            // when the parent is gone.
            if (this.parent.visibility == 8) {
                size = 0;
            } else {
                size = this.parent.width;
            }
            setWidth(size);
            setHeight(0);
        }
    }

    @Override
    public final boolean isAllowed() {
        return true;
    }
}
