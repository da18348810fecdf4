/*
 * Fixes GenericTypeHolder's type argument to ExecutorsRegistrarExternalSyntheticLambda0 and adds
 * no members.
 */
package o;

public final class ExecutorLambdaTypeHolder
extends GenericTypeHolder<ExecutorsRegistrarExternalSyntheticLambda0> {
}
