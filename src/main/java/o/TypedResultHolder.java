/*
 * Ties an API call to the sign-in API and passes delivered results to setResult.
 */
package o;

abstract class TypedResultHolder extends ApiImplementations.ApiMethod {
    public TypedResultHolder(ApiClient apiClient) {
        super(SignInApis.SIGN_IN_API, apiClient);
    }

    /**
     * Throws ClassCastException if the delivered object is not an ApiResult.
     */
    @Override
    public final void deliverResult(Object obj) {
        super.setResult((ApiResult) obj);
    }
}
