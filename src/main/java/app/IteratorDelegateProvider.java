package app;

import java.util.Iterator;

public final class IteratorDelegateProvider implements IteratorSource {

    private SuspendBlock block;

    public IteratorDelegateProvider(SuspendBlock block) {
        this.block = block;
    }

    // Each call starts a new iterator driven by a fresh coroutine over the block
    @Override
    public final Iterator iterator() {
        SuspendBlock block = this.block;
        // The constructor accepts a null block; it fails only here, when an iterator is requested.
        NullChecks.checkNotNullParameter(block, "");
        BuilderIterator iterator = new BuilderIterator();
        iterator.nextStep = CoroutineFactory.createUnintercepted(block, iterator, (Resumable) iterator);
        return (Iterator) iterator;
    }
}
