/*
 * Provides one DynamicLinkNavigationInfoParameters instance: each provide call binds the request
 * under the fixed key and returns that same object, not a new one.
 */
package o;

final class ParametersProvider implements ParametersSource {

    private final DynamicLinkNavigationInfoParameters parameters;

    private final String key;

    public ParametersProvider(DynamicLinkNavigationInfoParameters parameters,
                              String key) {
        this.parameters = parameters;
        this.key = key;
    }

    @Override
    public DynamicLinkNavigationInfoParameters provide(ScriptValue request) {
        parameters.bind(key, request);
        return parameters;
    }

}
