/*
 * Builds and merges element contexts. newContext merges a holder's context with an added one
 * through combine, then may add a debug id and a default dispatcher. combine folds the base
 * context, copying copyable elements or merging them with same-key elements from the added
 * context, then appends what is left of the added context. markUndispatched walks a continuation's
 * caller frames to store a context and old value on an undispatched continuation.
 */
package app;

import o.GetTokenResult;

public final class CoroutineContexts {
    public static final ElementContext newContext(ContextHolder holder, ElementContext context) {
        // copyOnAdd is true here, so copyable elements of the holder's context that the added
        // context lacks are copied rather than reused.
        ElementContext combined = combine(holder.context(), context, true);
        ElementContext result = combined;
        // In debug mode each new context gets a ContextId taken from the incremented shared
        // counter.
        if (DebugMode.isEnabled()) {
            result = combined.plus((ElementContext) new ContextId(DebugMode.idCounter().incrementAndGet()));
        }
        // The test reads combined, not result, so the debug id has no effect on it; a default
        // dispatcher is added only when no dispatcher key is present and combined is not that
        // dispatcher itself.
        if (combined != DispatcherDefaults.defaultDispatcher() && combined.get((ElementContext.Key) InterceptorKeys.DISPATCHER_KEY) == null) {
            result = result.plus((ElementContext) DispatcherDefaults.defaultDispatcher());
        }
        return result;
    }

    static final ElementContext combine(ElementContext context, ElementContext added, boolean copyOnAdd) {
        boolean hasCopyable = ((Boolean) context.fold(Boolean.FALSE, (TwoArgFunction) HasCopyableElement.INSTANCE)).booleanValue();
        boolean addedHasCopyable = ((Boolean) added.fold(Boolean.FALSE, (TwoArgFunction) HasCopyableElement.INSTANCE)).booleanValue();
        if (!hasCopyable && !addedHasCopyable) {
            return context.plus(added);
        }
        // remaining starts as the whole added context; the fold strips each key it merges, leaving
        // only added elements without a match.
        Refs.ObjectHolder remaining = new Refs.ObjectHolder<>();
        remaining.value = added;

        // Copies copyable elements of the context, merging those that the added context also holds
        final class CopyFolder extends GetTokenResult implements TwoArgFunction {
            private Refs.ObjectHolder<ElementContext> leftover;
            private boolean copyElements;

            @Override
            public final Object invoke(Object accumulated, Object item) {
                ElementContext result = (ElementContext) accumulated;
                ElementContext.Element element = (ElementContext.Element) item;
                if (!(element instanceof CopyableElement)) {
                    return result.plus((ElementContext) element);
                }
                // A copyable element with no same-key partner in the added context is copied when
                // copyElements is set, else kept as is.
                if (this.leftover.value.get(element.getKey()) == null) {
                    boolean copy = this.copyElements;
                    CopyableElement copyable = (CopyableElement) element;
                    return result.plus((ElementContext) (copy ? copyable.copy() : copyable));
                }
                Refs.ObjectHolder<ElementContext> holder = this.leftover;
                ElementContext.Element added = holder.value.get(element.getKey());
                // Removing the key stops the final plus from adding that element again. Example:
                // base {K: a}, added {K: b} gives folded {K: a.merged(b)} and an empty leftover.
                holder.value = holder.value.minusKey(element.getKey());
                return result.plus(((CopyableElement) element).merged(added));
            }

            CopyFolder(Refs.ObjectHolder<ElementContext> leftover, boolean copyElements) {
                super(2);
                this.leftover = leftover;
                this.copyElements = copyElements;
            }
        }

        ElementContext folded = context.fold(EmptyElementContext.INSTANCE, (TwoArgFunction) new CopyFolder(remaining, copyOnAdd));
        // This runs only after the fold, since the fold must first strip merged keys; copyable
        // leftovers become copies.
        if (addedHasCopyable) {
            remaining.value = ((ElementContext) remaining.value).fold(EmptyElementContext.INSTANCE, (TwoArgFunction) CopyAllElements.INSTANCE);
        }
        return folded.plus((ElementContext) remaining.value);
    }

    public static final UndispatchedContinuation<?> markUndispatched(Resumable<?> continuation, ElementContext context, Object oldValue) {
        // Returns null unless the continuation is a StackFrame and the context carries the
        // undispatched marker.
        if (!(continuation instanceof StackFrame)) {
            return null;
        }
        if (context.get((ElementContext.Key) UndispatchedMarker.KEY) != null) {
            StackFrame frame = (StackFrame) continuation;
            UndispatchedContinuation undispatched = null;
            // Only caller frames are tested, not the starting one; the walk ends with null at a
            // DispatchedFrame or a null caller.
            while (!(frame instanceof DispatchedFrame)) {
                frame = frame.getCallerFrame();
                if (frame == null) {
                    break;
                }
                if (frame instanceof UndispatchedContinuation) {
                    undispatched = (UndispatchedContinuation) frame;
                    break;
                }
            }
            if (undispatched != null) {
                undispatched.threadLocalIsSet = true;
                undispatched.savedState.set(new ValuePair<>(context, oldValue));
            }
            return undispatched;
        }
        return null;
    }
}
