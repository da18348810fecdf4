/*
 * Defines a contract for reading and writing cookie lists per URL, and exposes a shared default
 * implementation. Its reads always return the same empty list, and its writes only null-check
 * their arguments and keep nothing.
 */
package o;

import app.NullChecks;

import java.util.List;
import okhttp3.Cookie;
import okhttp3.HttpUrl;

public interface ListReader {

    /**
     * Built once when the interface is initialized, so every caller shares the same no-op Impl.
     */
    public static final ListReader INSTANCE = createInstance();

    static ListReader createInstance() {
        // Reading the holder initializes its class before the default instance is built.
        Holder holder = Holder.INSTANCE;
        return (ListReader) new Holder.Impl();
    }

    List<Cookie> read(HttpUrl key);

    void write(HttpUrl key, List<Cookie> list);


    public static final class Holder {

        static final Holder INSTANCE = new Holder();

        private Holder() {
        }


        static final class Impl implements ListReader {

            public Impl() {
            }

            @Override
            public final void write(HttpUrl key, List<Cookie> list) {
                NullChecks.checkNotNull(key, "");
                NullChecks.checkNotNull(list, "");
            }

            @Override
            public final List<Cookie> read(HttpUrl key) {
                NullChecks.checkNotNull(key, "");
                // The shared EmptyItemList instance is returned, so a read after any write still
                // yields the same empty list.
                return (List) EmptyItemList.INSTANCE;
            }
        }
    }
}
