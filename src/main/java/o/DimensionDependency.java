/*
 * Layout dependency node that holds a widget run's size, tagged as a horizontal or vertical
 * dimension by the run's type, and on its first resolve stores the value and updates each
 * dependency.
 */
package o;

import java.util.Iterator;

public class DimensionDependency extends LayoutDependencyNode {
    public int dimensionValue;

    public DimensionDependency(LayoutWidgetRun run) {
        super(run);
        if (run instanceof HorizontalLayoutRun) {
            this.type = LayoutDependencyNode.Type.HORIZONTAL_DIMENSION;
        } else {
            this.type = LayoutDependencyNode.Type.VERTICAL_DIMENSION;
        }
    }

    @Override // core.LayoutDependencyNode
    public final void resolve(int i) {
        // Later resolve calls are ignored, so the first value wins and dependents are updated
        // once.
        if (!this.resolved) {
            this.resolved = true;
            this.value = i;
            Iterator<LayoutDependency> it = this.dependencies.iterator();
            while (it.hasNext()) {
                it.next().update();
            }
        }
    }
}
