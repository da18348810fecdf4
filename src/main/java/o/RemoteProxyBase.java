/*
 * Base for a named remote provider that exposes itself through an inner binder stub. The stub
 * answers version, name and availability queries and turns a requested string into an item wrapper
 * by calling the subclass's createItem. The constructor keeps only the application context and
 * rejects an empty name, so both hold for the object's lifetime.
 */
package o;

import app.NullChecks;

import android.content.Context;
import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class RemoteProxyBase {
    private final Context context;
    private final String name;
    /**
     * Created once per instance, so getStub returns the same binder object on every call.
     */
    private final Stub stub = new Stub();

    final class Stub extends BinderStub {
        @Override
        public final int getVersionCode() {
            return 12451009;
        }

        @Override
        public final String getName() {
            return RemoteProxyBase.this.getName();
        }

        private Stub() {
        }

        @Override
        public final boolean isAvailable() {
            return RemoteProxyBase.this.isAvailable();
        }

        @Override
        public final IObjectWrapper getObjectWrapper(String str) {
            // When createItem returns null, the caller gets a null wrapper instead of an
            // exception.
            RemoteItem item = RemoteProxyBase.this.createItem(str);
            return item == null ? null : item.getWrapper();
        }
    }

    public abstract RemoteItem createItem(String str);

    public abstract boolean isAvailable();

    public RemoteProxyBase(Context context, String str) {
        this.context = NullChecks.requireNonNull(context).getApplicationContext();
        this.name = NullChecks.checkNotEmpty(str);
    }

    public final Context getContext() {
        return this.context;
    }

    public final String getName() {
        return this.name;
    }

    public final IBinder getStub() {
        return this.stub;
    }
}
