/*
 * A SourceState that always reports itself inactive and holds the StateSource it was built with.
 * In debug mode, toString delegates to the source's describe with the label "New".
 */
package app;

import o.DebugMode;

public final class InactiveState implements SourceState {
    final StateSource source;

    public InactiveState(StateSource source) {
        this.source = source;
    }

    @Override
    public final StateSource getSource() {
        return this.source;
    }

    @Override
    public final String toString() {
        if (DebugMode.isEnabled()) {
            return this.source.describe("New");
        }
        return super.toString();
    }

    @Override
    public final boolean isActive() {
        return false;
    }
}
