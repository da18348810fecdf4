/*
 * Reflective callable returning R. It can be invoked positionally or with a parameter map, and it
 * exposes its signature and modifiers.
 */
package app;

import java.util.List;
import java.util.Map;

public interface ReflectCallable<R> extends ReflectElement {
    R call(Object... args);

    R callBy(Map<Object, ? extends Object> args);

    List<Object> getParameters();

    ReflectType getReturnType();

    List<Object> getTypeParameters();

    ReflectVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
