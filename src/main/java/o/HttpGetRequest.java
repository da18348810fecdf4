/*
 * List of PageFragment items kept alongside label strings. get reads from items while size counts
 * labels, so the two lists must stay the same length or get can go out of bounds.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class HttpGetRequest extends AbstractItemList {
    private final List<Integer> indices = new ArrayList<>();
    public final List<PageFragment> items = new ArrayList<>();
    public final List<String> labels = new ArrayList<>();

    public HttpGetRequest(ResultReceiverWrapper resultReceiverWrapper) {
        super(resultReceiverWrapper);
    }

    @Override
    public final PageFragment get(int i) {
        return this.items.get(i);
    }

    @Override
    public final int size() {
        return this.labels.size();
    }
}
