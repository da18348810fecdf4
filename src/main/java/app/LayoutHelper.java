/*
 * Holds padding and measured size for a helper widget and measures its child widgets through the
 * measurer of its parent WidgetContainer. measureChildren walks the widgets below widgetCount and
 * turns match-constraint dimensions into wrap-content. It feeds each widget through the shared
 * measureParams and copies the measured width, height and baseline back onto it. applyConstraint
 * does the same for one widget with the caller's behaviours and dimensions, keeping the parent's
 * measurer in delegate. updateChildren calls markChildrenDirty, which flags every non-null child
 * as dirty.
 */
package app;

public class LayoutHelper extends HelperWidget {
    public int paddingTop = 0;
    public int paddingBottom = 0;
    public int paddingLeft = 0;
    public int paddingRight = 0;
    public int paddingStart = 0;
    public int paddingEnd = 0;
    public int resolvedPaddingLeft = 0;
    public int resolvedPaddingRight = 0;
    public boolean needsCallFromSolver = false;
    public int measuredWidth = 0;
    public int measuredHeight = 0;
    /**
     * One Params object is reused for every measurement, so values stay in it until the next call
     * overwrites them; each caller sets all four inputs before measuring.
     */
    private MeasureHelper.Params measureParams = new MeasureHelper.Params();
    /**
     * Filled from the parent's measurer on the first applyConstraint call that finds it null, and
     * kept after that.
     */
    private MeasureHelper.Measurer delegate = null;

    /**
     * Empty here; the class and method are not final, so a subclass may override it with its own
     * sizing.
     */
    public void measure(int widthMode, int widthSize, int heightMode, int heightSize) {
    }

    @Override // app.HelperWidget
    public final void updateChildren() {
        markChildrenDirty();
    }

    public final void markChildrenDirty() {
        // Only slots below widgetCount are visited, and null slots are skipped.
        for (int i = 0; i < this.widgetCount; i++) {
            Widget widget = this.widgets[i];
            if (widget != null) {
                widget.dirty = true;
            }
        }
    }

    /**
     * Returns false without touching any widget when there is no parent or the parent has no
     * measurer; otherwise returns true after the pass, even if no widget was measured.
     */
    protected final boolean measureChildren() {
        MeasureHelper.Measurer measurer = null;
        if (this.parent != null) {
            measurer = ((WidgetContainer) this.parent).measurer;
        }
        if (measurer == null) {
            return false;
        }
        int i = 0;
        while (i < this.widgetCount) {
            Widget widget = this.widgets[i];
            // Helper instances are skipped, so nested helpers are not measured by this pass.
            if (widget != null && !(widget instanceof Helper)) {
                Widget.DimensionBehaviour horizontal = widget.dimensionBehaviours[0];
                Widget.DimensionBehaviour vertical = widget.dimensionBehaviours[1];
                // widgets matching constraints in both directions are left to the solver
                if (horizontal != Widget.DimensionBehaviour.MATCH_CONSTRAINT || widget.matchConstraintDefaultWidth == 1 || vertical != Widget.DimensionBehaviour.MATCH_CONSTRAINT || widget.matchConstraintDefaultHeight == 1) {
                    // Example: horizontal MATCH_CONSTRAINT with default width 0 and vertical
                    // MATCH_CONSTRAINT with default height 1 passes the check above, and both
                    // directions are measured as WRAP_CONTENT.
                    if (horizontal == Widget.DimensionBehaviour.MATCH_CONSTRAINT) {
                        horizontal = Widget.DimensionBehaviour.WRAP_CONTENT;
                    }
                    if (vertical == Widget.DimensionBehaviour.MATCH_CONSTRAINT) {
                        vertical = Widget.DimensionBehaviour.WRAP_CONTENT;
                    }
                    this.measureParams.horizontalBehaviour = horizontal;
                    this.measureParams.verticalBehaviour = vertical;
                    // a visibility of 8 (gone) measures as zero
                    this.measureParams.horizontalDimension = widget.visibility == 8 ? 0 : widget.width;
                    this.measureParams.verticalDimension = widget.visibility == 8 ? 0 : widget.height;
                    measurer.measure(widget, this.measureParams);
                    widget.setWidth(this.measureParams.measuredWidth);
                    widget.setHeight(this.measureParams.measuredHeight);
                    widget.baselineDistance = this.measureParams.measuredBaseline;
                    // A baseline distance of 0 or below counts as no baseline.
                    widget.hasBaseline = widget.baselineDistance > 0;
                }
            }
            i++;
        }
        return true;
    }

    protected final void applyConstraint(Widget widget, Widget.DimensionBehaviour horizontalBehaviour, int horizontalDimension, Widget.DimensionBehaviour verticalBehaviour, int verticalDimension) {
        // Callers need a parent whose measurer is set; the parent's measurer is read only while
        // delegate is still null.
        while (this.delegate == null && this.parent != null) {
            this.delegate = ((WidgetContainer) this.parent).measurer;
        }
        this.measureParams.horizontalBehaviour = horizontalBehaviour;
        this.measureParams.verticalBehaviour = verticalBehaviour;
        this.measureParams.horizontalDimension = horizontalDimension;
        this.measureParams.verticalDimension = verticalDimension;
        this.delegate.measure(widget, this.measureParams);
        widget.setWidth(this.measureParams.measuredWidth);
        widget.setHeight(this.measureParams.measuredHeight);
        // The final hasBaseline comes from the distance check below, as in measureChildren, so a
        // baseline of 0 means no baseline even if the measurer reported one.
        widget.hasBaseline = this.measureParams.measuredHasBaseline;
        widget.baselineDistance = this.measureParams.measuredBaseline;
        widget.hasBaseline = widget.baselineDistance > 0;
    }
}
