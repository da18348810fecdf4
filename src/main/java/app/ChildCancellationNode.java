/*
 * Ties a child to this node's owner in both directions. When the owner completes, the child is
 * cancelled with the owner as its parent. A child's own cancellation is passed up to the owner,
 * which decides the result.
 */
package app;

public final class ChildCancellationNode extends CompletionNode implements ChildLink {
   public final CancellableChild child;

   public ChildCancellationNode(CancellableChild child) {
      this.child = child;
   }

   @Override
   public final JobHandle getParentJob() {
      CompletionOwner owner = this.owner;
      return (JobHandle)owner;
   }

   @Override
   public final void onComplete(Throwable cause) {
      CancellableChild child = this.child;
      CompletionOwner owner = this.owner;
      child.cancelFromParent((CancellationParent)owner);
   }

   @Override
   public final boolean childCancelled(Throwable cause) {
      CompletionOwner owner = this.owner;
      return owner.handleChildCancellation(cause);
   }

   @Override
   public final Object invoke(Object argument) {
      // The argument must be a Throwable or null, or the cast fails; its value is otherwise
      // unused, as in onComplete.
      Throwable cause = (Throwable)argument;
      CancellableChild child = this.child;
      CompletionOwner owner = this.owner;
      child.cancelFromParent((CancellationParent)owner);
      return NoValue.INSTANCE;
   }
}
