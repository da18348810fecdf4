package o;

import java.io.IOException;

/**
 * Gives the image loader its source again from the start for each decoder that tries it.
 */
public interface DataRewinder {
    /** Rewinds the source and returns it. */
    Object dispatchDisplayHint() throws IOException;

    /** Lets go of what the rewinder holds; it is not used afterwards. */
    void cancel();

    /** Builds rewinders for one class of source. */
    interface cancel {
        /** The class of source that this factory takes. */
        Class<?> cancel();

        DataRewinder dispatchDisplayHint(Object source);
    }
}
