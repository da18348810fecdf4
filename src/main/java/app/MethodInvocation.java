/*
 * Pairs a reflected Method with an unmodifiable view of its argument list. It prints them as the
 * declaring class name, a dot, the method name with empty parentheses, then the list's own string
 * form.
 */
package app;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class MethodInvocation {
    final Method method;
    private final List<?> arguments;

    MethodInvocation(Method method, List<?> list) {
        this.method = method;
        this.arguments = Collections.unmodifiableList(list);
    }

    @Override
    public final String toString() {
        return String.format("%s.%s() %s", this.method.getDeclaringClass().getName(),
                this.method.getName(), this.arguments);
    }
}
