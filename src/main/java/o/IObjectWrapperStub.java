package o;

import kotlin.reflect.KCallable;

/**
 * A callable returning R, under the name this package uses: Kotlin's own KCallable type.
 */
public interface IObjectWrapperStub<R> extends KCallable<R> {
}
