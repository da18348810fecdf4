/*
 * The subclass captures List<FieldDescriptor1> so that Gson can see the element type, which
 * erasure would otherwise hide.
 */
package o;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class GetAuthTokenListener extends TypeToken<List<FieldDescriptor1>> {
}
