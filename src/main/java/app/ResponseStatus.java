package app;

import o.HttpResult;

/**
 * One outcome of an HTTP call as a value: either the response that came back, or the error that
 * stopped the call (then response is null).
 */
final class ResponseStatus<T> {
    final HttpResult<T> response;
    final Throwable error;

    private ResponseStatus(HttpResult<T> response, Throwable error) {
        this.response = response;
        this.error = error;
    }

    static <T> ResponseStatus<T> fromResponse(HttpResult<T> response) {
        return new ResponseStatus<>(response, null);
    }

    static <T> ResponseStatus<T> fromError(Throwable error) {
        return new ResponseStatus<>(null, error);
    }
}
