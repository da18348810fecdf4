/*
 * Accepts a raw response when the stored condition holds for it; the group argument is not stored.
 */
package o;

public final class ResponseFilter extends BaseFilter {
    final ResponseFilterGroup.Condition predicate;

    public ResponseFilter(ResponseFilterGroup group, ResponseFilterGroup.Condition condition) {
        this.predicate = condition;
    }

    @Override
    public final boolean accept(RawResponse response) {
        // A new wrapper is made on each call.
        return this.predicate.test(new WrappedResponse(response));
    }
}
