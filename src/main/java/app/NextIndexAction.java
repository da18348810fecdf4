/*
 * Action that resumes a chain's stepper for the stored step at the position after the stored
 * index, returning null.
 */
package app;

public final class NextIndexAction implements Actions.Action {
    private ActionChain chain;
    private ChainStep step;
    private int index;

    public NextIndexAction(ActionChain chain, ChainStep step, int index) {
        this.chain = chain;
        this.step = step;
        this.index = index;
    }

    @Override
    public final Object run() {
        this.chain.stepper.runFrom(this.step, this.index + 1);
        return null;
    }
}
