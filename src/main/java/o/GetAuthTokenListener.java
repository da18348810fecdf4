package o;

import java.util.List;

/**
 * Fixes the type parameter to a list of FieldDescriptor1 values and adds nothing else.
 */
public final class GetAuthTokenListener extends onTitleChanged<List<FieldDescriptor1>> {
}
