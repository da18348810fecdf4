/*
 * Subclass of onAuthenticationAcquired that stores the getActionBarHeight holder given at
 * construction in a private field.
 */
package o;

public final class AutoValue_StaticSessionData_OsData<T> extends onAuthenticationAcquired<T> {
    private getActionBarHeight<T> value;

    public AutoValue_StaticSessionData_OsData(getActionBarHeight<T> valueHolder) {
        this.value = valueHolder;
    }
}
