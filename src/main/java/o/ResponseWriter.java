/*
 * Interface with four write callbacks, three of which report a boolean. DEFAULT is one shared
 * instance, made by createDefault when the interface is initialized, that reports true from every
 * boolean method.
 */
package o;

import java.io.IOException;
import java.util.List;

public interface ResponseWriter {
    boolean writeIndexed(BufferedSource proto, int index) throws IOException;

	boolean writeEntries(List<getPreference> uncompiledEntries);

	boolean writeList(List<getPreference> uncompiledList);

    void writeResponse(setResultCode rawResponse);

    ResponseWriter DEFAULT = createDefault();

    final class Holder {
        static final Holder INSTANCE = new Holder();

        private Holder() {}

        /** Implementation that accepts everything and only skips the given count on the input. */
        static final class DefaultResponseWriter implements ResponseWriter {
            public DefaultResponseWriter() {}

            /**
             * Passes index to setIpadBundleId on the source before reporting true; an IOException
             * from that call propagates to the caller.
             */
            @Override public boolean writeIndexed(BufferedSource proto, int index) throws IOException {
                proto.setIpadBundleId(index);
                return true;
            }
            @Override
			public boolean writeEntries(List<getPreference> uncompiledEntries) {
                return true;
            }
            @Override
			public boolean writeList(List<getPreference> uncompiledList) {
                return true;
            }
            /**
             * Does nothing with the response.
             */
            @Override public void writeResponse(setResultCode rawResponse) {
            }
        }
    }

    static ResponseWriter createDefault() {
        return new Holder.DefaultResponseWriter();
    }
}
