package o;

/** The screens' one-call JSON writer, over the app's JsonConverter with its default settings. */
public final class JsonHelper {
    private JsonHelper() {
    }

    public static String toJson(Object value) {
        return new JsonConverter().toJson(value);
    }
}
