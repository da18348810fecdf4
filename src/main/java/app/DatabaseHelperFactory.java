/*
 * Builds a new DatabaseHelper from three providers: a Context, a String name and an Integer code.
 */
package app;

import android.content.Context;

public final class DatabaseHelperFactory implements InstanceFactory<DatabaseHelper> {
    private final InstanceProvider<Context> contextProvider;
    private final InstanceProvider<Integer> codeProvider;
    private final InstanceProvider<String> nameProvider;

    public DatabaseHelperFactory(InstanceProvider<Context> contextProvider, InstanceProvider<String> nameProvider, InstanceProvider<Integer> codeProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
        this.codeProvider = codeProvider;
    }

    @Override
    public final Object get() {
        // Each call queries every provider again and returns a fresh helper; the Integer is
        // unboxed here, so a null code throws NullPointerException.
        return new DatabaseHelper(this.contextProvider.get(), this.nameProvider.get(), this.codeProvider.get().intValue());
    }
}
