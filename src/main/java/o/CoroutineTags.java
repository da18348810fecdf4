/*
 * Holds one public string constant with the value "_COROUTINE".
 */
package o;

public final class CoroutineTags {
    public static final String COROUTINE_SUFFIX = "_COROUTINE";
}
