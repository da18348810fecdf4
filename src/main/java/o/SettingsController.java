package o;

import com.google.gson.ToNumberPolicy;

import java.io.IOException;

/**
 * The ways a JSON number can be read: the reading is Gson's ToNumberPolicy of the same name.
 */
public enum SettingsController implements GetIdListener {
    DOUBLE(ToNumberPolicy.DOUBLE),
    LAZILY_PARSED_NUMBER(ToNumberPolicy.LAZILY_PARSED_NUMBER);

    private final ToNumberPolicy policy;

    SettingsController(ToNumberPolicy policy) {
        this.policy = policy;
    }

    @Override
    public Number getValue(JsonInput data) throws IOException {
        return this.policy.readNumber(data);
    }
}
