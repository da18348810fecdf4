package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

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

    /** Job 65: every subscriber of the balance stream shares one connection to the service. */
    @Test
    public void balanceSubscribersShareOneConnectionThatEndsWithTheLastOfThem() {
        AccountsService service = Robolectric.setupService(AccountsService.class);
        getNotification<Long> balances = service.getSubject();
        assertSame(balances, service.getSubject());
        Recorder first = balances.subscribe(new Recorder());
        Recorder second = balances.subscribe(new Recorder());

        service.observer.emit(1500L);
        assertEquals(Arrays.asList(1500L), first.values);
        assertEquals(Arrays.asList(1500L), second.values);

        first.handle.dispatchDisplayHint();
        second.handle.dispatchDisplayHint();
        service.observer.emit(900L);
        assertEquals(Arrays.asList(1500L), first.values);

        Recorder later = balances.subscribe(new Recorder());
        service.observer.emit(700L);
        assertEquals(Arrays.asList(700L), later.values);
        assertEquals(Arrays.asList(1500L), second.values);
    }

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

    private static final class Recorder implements ResponseCallbacksFailureCallbackReason<Long> {
        final List<Long> values = new ArrayList<>();
        AndroidExecutorsUIThreadExecutor handle;

        @Override
        public void onMessage(AndroidExecutorsUIThreadExecutor handle) {
            this.handle = handle;
        }

        @Override
        public void onSuccess(Long value) {
            values.add(value);
        }

        @Override
        public void onFailure(Throwable error) {
        }

        @Override
        public void onComplete() {
        }
    }
}
