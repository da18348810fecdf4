/*
 * Holds a list of Glide image header parsers; cancel reads the field under the object's lock and
 * returns that same list, not a copy.
 */
package o;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class ImageHeaderParserRegistry {
    public final List<ImageHeaderParser> factories = new ArrayList();

    public final List<ImageHeaderParser> cancel() {
        List<ImageHeaderParser> list;
        synchronized (this) {
            list = this.factories;
        }
        return list;
    }
}
