package o;

import java.util.Map;

public interface ParameterMapper {
    /**
     * Map values are wildcards, so implementations must check each value's type.
     */
    onScrollChanged convert(Map<DecodeHintType, ?> map);
}
