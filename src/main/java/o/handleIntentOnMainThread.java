package o;

import java.lang.reflect.Type;

/**
 * Renders a function object as text for its toString: the function interface it implements,
 * with its type arguments, or its class name when it implements none.
 */
public final class handleIntentOnMainThread {
    private handleIntentOnMainThread() {
    }

    public static String getDrawableState(onGenericMotionEvent<?> function) {
        Type[] interfaces = function.getClass().getGenericInterfaces();
        String rendered = interfaces.length > 0 ? interfaces[0].getTypeName() : function.getClass().getName();
        String prefix = "kotlin.jvm.functions.";
        return rendered.startsWith(prefix) ? rendered.substring(prefix.length()) : rendered;
    }
}
