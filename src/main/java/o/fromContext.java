package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The type of a list of strings, such as a licence's package names and certificate hashes.
 */
public final class fromContext extends TypeToken<List<String>> {
}
