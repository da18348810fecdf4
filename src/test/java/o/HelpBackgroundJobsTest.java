package o;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Help, support and background jobs (57-66): the parts that run without a hidden lookup. */
@RunWith(RobolectricTestRunner.class)
public class HelpBackgroundJobsTest {

    /** Job 65: the prefetched item list is replaced by a non-empty result and kept otherwise. */
    @Test
    public void prefetchedItemsAreReplacedOnlyByANonEmptyResult() {
        AccountsService service = Robolectric.setupService(AccountsService.class);
        ListCallback callback = new ListCallback(service, service);
        callback.onSuccess(success(new ArrayList<>(Arrays.asList("a", "b"))));
        assertEquals(Arrays.asList("a", "b"), DataCache.itemList());

        callback.onSuccess(success(new ArrayList<>()));
        callback.onSuccess(success(null));
        assertEquals(Arrays.asList("a", "b"), DataCache.itemList());

        callback.onSuccess(success(new ArrayList<>(Arrays.asList("c"))));
        assertEquals(Arrays.asList("c"), DataCache.itemList());
    }

    private static ApiResponse success(List data) {
        ApiResponse response = new ApiResponse();
        response.meta = new ResponseMeta();
        response.meta.code = 10000;
        response.data = data;
        return response;
    }
}
