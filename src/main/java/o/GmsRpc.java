/*
 * Joins two parent interfaces and adds boolean queries for the external, infix, inline and
 * operator modifiers, plus isSuspend.
 */
package o;

public interface GmsRpc<R> extends IObjectWrapperStub<R>, triggerConnectionSuspended<R> {
    boolean isExternal();
    boolean isInfix();
    boolean isInline();
    boolean isOperator();
    @Override
    boolean isSuspend();
}
