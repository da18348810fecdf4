/*
 * Robolectric tests for the help, support and background screens. Each test builds a screen,
 * callback, adapter or service, feeds it hand-made answer objects, and checks the visible result:
 * view visibility, adapters, started intents, cached lists, dialogs and fragments restored after
 * re-creation. The helpers `success` and `fix` build the answers and location fixes.
 * `RecordingClient` stands in for the location client and records the update request made through
 * it. `ResettableRecorder` acts as a shared source and as its only subscriber, so the reset on the
 * last unsubscribe can be seen.
 */
package o;

import static o.JobTestSupport.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.DialActivity;
import app.MainApplication;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

/** Help, support and background jobs (57-66): the parts that run without a hidden lookup. */
@RunWith(RobolectricTestRunner.class)
public class HelpBackgroundJobsTest {

    /** The FAQ screen lists the questions of the answer's first category. */
    @Test
    public void faqScreenListsTheFirstCategorysQuestions() {
        // The activity is only built, not created, so no lifecycle code runs. The theme and layout
        // are set by hand so that the recycler with id `parent` exists before the callback looks
        // for it.
        deleteFiles screen = Robolectric.buildActivity(deleteFiles.class).get();
        screen.setTheme(pk.ixrorix.com.R.style.AppTheme);
        screen.setContentView(2131558460);
        // `parentView` starts `GONE` and the shimmer starts fresh, so the later asserts show the
        // callback flipping both.
        screen.parentView = new View(screen);
        screen.parentView.setVisibility(View.GONE);
        screen.shimmerView = new ShimmerFrameLayout(screen);
        QuestionSection first = new QuestionSection();
        first.questionAnswerList = Arrays.asList(new QuestionAnswer(), new QuestionAnswer());
        QuestionSection second = new QuestionSection();
        second.questionAnswerList = Arrays.asList(new QuestionAnswer());

        // The first section has two answers and the second has one. An item count of 2, not 3,
        // proves that only the first section's questions are listed.
        new QuestionSectionsCallback(screen, screen).onSuccess(Arrays.asList(first, second), "");
        RecyclerView list = screen.findViewById(pk.ixrorix.com.R.id.parent);
        // `assertSame` shows the callback installs the screen's own `faqAdapter` field on the
        // list, not a new adapter.
        assertSame(screen.faqAdapter, list.getAdapter());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.parentView.getVisibility());
        assertEquals(View.GONE, screen.shimmerView.getVisibility());
    }

    /** Each helpline button dials its own number, as a tel: Uri; a second tap within 500 ms is dropped. */
    @Test
    public void helplineButtonsDialTheirNumbers() throws Exception {
        DialActivity screen = Robolectric.buildActivity(DialActivity.class).get();
        set(screen, "firstNumber", "*333#");
        set(screen, "secondNumber", "111");
        // The clock is moved forward before the first tap and again between later taps. This keeps
        // each tap meant to go through more than 500 ms after the one before it.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        screen.handleDialUpUfone(null);
        // This tap comes at the same instant as the first one on the other button. The null check
        // below shows it is dropped, so the 500 ms guard is shared by both buttons.
        screen.handleDialUpOtherNetwork(null);
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:*333#", dial.getDataString());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // After another second the other-network tap is accepted and dials `secondNumber` ("111").
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        screen.handleDialUpOtherNetwork(null);
        assertEquals("tel:111", shadowOf(screen).getNextStartedActivity().getDataString());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        Button third = new Button(screen);
        third.setText("0800");
        // `DialThirdNumberListener` is not reachable by name from this package, so it is loaded by
        // class name and its constructor opened by reflection. The number dialed is taken from the
        // clicked button's text, here "0800".
        Constructor<?> listener = Class.forName("app.DialThirdNumberListener").getDeclaredConstructor(DialActivity.class);
        listener.setAccessible(true);
        ((View.OnClickListener) listener.newInstance(screen)).onClick(third);
        assertEquals("tel:0800", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    /**
     * Agents near me: a fresh fix that arrives on the screen's own location callback
     * opens the map around the first location; an empty or missing result opens nothing.
     */
    @Test
    public void freshFixOnTheScreensCallbackOpensTheMapAroundTheFirstLocation() {
        LocationAwareActivity screen = Robolectric.buildActivity(LocationAwareActivity.class).get();

        // A null result and an empty result both start nothing, so the callback needs at least one
        // location before it opens the map.
        screen.locationCallback.onLocationResult(null);
        screen.locationCallback.onLocationResult(LocationResult.create(Arrays.<Location>asList()));
        assertNull(shadowOf(screen).getNextStartedActivity());

        // With two fixes, only the first (24.86, 67.01) becomes the `lat`/`lon` extras. The null
        // check afterwards shows exactly one activity is started for the whole result.
        screen.locationCallback.onLocationResult(
                LocationResult.create(Arrays.asList(fix(24.86, 67.01), fix(31.52, 74.35))));
        Intent map = shadowOf(screen).getNextStartedActivity();
        assertEquals("o.MapActivity", map.getComponent().getClassName());
        assertEquals(24.86, map.getDoubleExtra("lat", 0), 0.0);
        assertEquals(67.01, map.getDoubleExtra("lon", 0), 0.0);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /**
     * Agents near me: without a last known fix the screen asks its client for fresh
     * updates on its own callback; with one, the map opens around it.
     */
    @Test
    public void lastLocationAsksForUpdatesOrOpensTheMapAroundIt() {
        LocationAwareActivity screen = Robolectric.buildActivity(LocationAwareActivity.class).get();
        // The recording client replaces the real one. The callback is swapped for an empty
        // anonymous one, so the `assertSame` below proves the listener passes the screen's current
        // callback field, not a copy.
        RecordingClient client = new RecordingClient();
        screen.locationClient = client;
        screen.locationCallback = new LocationCallback() {
        };
        // A request with a 10000 ms interval is given to the listener. It must be forwarded
        // unchanged to `requestLocationUpdates`.
        LocationRequest request = new LocationRequest.Builder(10000L).build();
        LastLocationSuccessListener listener = new LastLocationSuccessListener(screen, request);

        // A null last location leads to exactly one update request and no map.
        listener.onSuccess(null);
        assertEquals(1, client.updateRequests);
        assertSame(request, client.request);
        assertSame(screen.locationCallback, client.callback);
        assertNull(shadowOf(screen).getNextStartedActivity());

        Location fix = new Location("fused");
        fix.setLatitude(24.8607);
        fix.setLongitude(67.0011);
        // A known fix opens the map around it. The update count stays at 1, so no further updates
        // are requested.
        listener.onSuccess(fix);
        Intent map = shadowOf(screen).getNextStartedActivity();
        assertEquals("o.MapActivity", map.getComponent().getClassName());
        assertEquals(24.8607, map.getDoubleExtra("lat", 0.0), 0.0);
        assertEquals(67.0011, map.getDoubleExtra("lon", 0.0), 0.0);
        assertEquals(1, client.updateRequests);
    }

    /**
     * The template answer is kept for the next opening and fills the spinners, each led by
     * its hint row; an empty category list leaves the category spinner without an adapter.
     */
    @Test
    public void templateAnswerIsCachedAndFillsTheSpinners() {
        ComplaintFormActivity form = complaintForm();
        ComplaintCategory transfers = new ComplaintCategory();
        transfers.categoryName = "Transfers";
        GetTempelateFieldsResponse answer = new GetTempelateFieldsResponse();
        answer.getTempelateFieldsResponseBean = new ComplaintResponse();
        answer.getTempelateFieldsResponseBean.complaintCategoryBean = new ArrayList<>(Arrays.asList(transfers));
        answer.getTempelateFieldsResponseBean.complaintSubCategoryBean = new ArrayList<>();
        answer.getTempelateFieldsResponseBean.complaintTempCategoryBean = new ArrayList<>();

        // One category gives a category adapter of 2 rows: a null hint at index 0, then the
        // category. The empty sub-category list still gets an adapter holding only its hint row.
        new ComplaintLoadListener(form, form).onSuccess(answer, "");
        // The answer's category list is kept, as the same instance, in `MainApplication` for the
        // next opening.
        assertSame(answer.getTempelateFieldsResponseBean.complaintCategoryBean, MainApplication.getComplaintCategories());
        assertEquals(2, form.categorySpinner.getAdapter().getCount());
        assertNull(form.categorySpinner.getAdapter().getItem(0));
        assertSame(transfers, form.categorySpinner.getAdapter().getItem(1));
        assertEquals(1, form.subCategorySpinner.getAdapter().getCount());

        ComplaintFormActivity empty = complaintForm();
        // The same answer is reused on a fresh form with no categories. The category spinner then
        // gets no adapter at all, while the temp-category spinner still gets its hint-only
        // adapter.
        answer.getTempelateFieldsResponseBean.complaintCategoryBean = Collections.emptyList();
        new ComplaintLoadListener(empty, empty).onSuccess(answer, "");
        assertNull(empty.categorySpinner.getAdapter());
        assertEquals(1, empty.tempCategorySpinner.getAdapter().getCount());
    }

    /** Submit tapped while the spinners still show their hint rows sends nothing. */
    @Test
    public void submitOnHintRowsSendsNothing() {
        ComplaintFormActivity form = complaintForm();
        GetTempelateFieldsResponse answer = new GetTempelateFieldsResponse();
        answer.getTempelateFieldsResponseBean = new ComplaintResponse();
        answer.getTempelateFieldsResponseBean.complaintCategoryBean = new ArrayList<>(Arrays.asList(new ComplaintCategory()));
        answer.getTempelateFieldsResponseBean.complaintSubCategoryBean = new ArrayList<>();
        answer.getTempelateFieldsResponseBean.complaintTempCategoryBean = new ArrayList<>();
        // Loading one category leaves every spinner on its hint row at position 0, which is the
        // state submit is tested in.
        new ComplaintLoadListener(form, form).onSuccess(answer, "");

        new app.SubmitComplaintClickListener(form).onClick(form.submitButton);
        // Nothing sent is checked by the absence of any shown dialog after the click.
        assertTrue(org.robolectric.shadows.ShadowDialog.getShownDialogs().isEmpty());
    }

    /** A character typed in front of a filled complaint field leaves submit closed while another field is empty. */
    @Test
    public void complaintSubmitWaitsForEveryField() {
        ComplaintFormActivity form = complaintForm();
        // Two fields are expected, but only one `EditText` is watched, so the second stays empty
        // throughout.
        form.filteredFields = Arrays.asList(new ComplaintField(), new ComplaintField());
        form.descriptionField = new TextView(form);
        form.descriptionField.setText("Amount not received");
        form.submitButton = new Button(form);
        EditText first = new EditText(form);
        first.addTextChangedListener(new FieldCountWatcher(form));

        // "5" followed by an insert of "1" at index 0 makes "15". The field holds text, yet submit
        // stays disabled because the second field is still empty.
        first.setText("5");
        first.getText().insert(0, "1");
        assertFalse(form.submitButton.isEnabled());
    }

    /** A complaint row shows its ticket, and its reply opens the detail with the status. */
    @Test
    public void aComplaintRowShowsItsTicketAndItsReplyOpensTheDetailWithTheStatus() {
        // `setup()` brings the activity fully up, so row layouts can be inflated against it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Complaint complaint = new Complaint();
        complaint.complaintId = "77";
        complaint.ticketNumber = "CMP-7";
        complaint.category = "Transfers";
        complaint.subCategory = "IBFT";
        complaint.tempCategory = "Amount not received";
        complaint.complaintDate = "12-03-2024";
        complaint.comments = "Sent twice";
        ComplaintAdapter adapter = new ComplaintAdapter(activity, Arrays.asList(complaint));

        // The row is inflated into a throwaway `FrameLayout` parent with view type 0, then bound
        // to position 0.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);
        // The ticket view prefixes the ticket number with "Ticket # ".
        assertEquals("Ticket # CMP-7", ((TextView) row.itemView.findViewById(R.id.ticketNoView)).getText().toString());
        assertEquals("Transfers", ((TextView) row.itemView.findViewById(R.id.category)).getText().toString());

        CloseComplaintResponse reply = new CloseComplaintResponse();
        reply.closeComplaintResponseBean = new CloseComplaintResponseBean();
        reply.closeComplaintResponseBean.responseStatus = "Closed";
        // Position 0 tells the callback which complaint to open. The detail intent takes the
        // ticket, id and temp category from that complaint and `Status` from the reply's
        // `responseStatus`.
        new ComplaintDetailCallback(adapter, activity, 0).onSuccess(reply, "");

        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ComplaintDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("CMP-7", detail.getStringExtra("TicketNo"));
        // The extra key "Complaint Id" contains a space, and the reader of this intent must use
        // the same key.
        assertEquals("77", detail.getStringExtra("Complaint Id"));
        assertEquals("Amount not received", detail.getStringExtra("TempCategory"));
        assertEquals("Closed", detail.getStringExtra("Status"));
    }

    /** The fetched terms load as HTML into the dimmed popup, which its close button dismisses. */
    @Test
    public void fetchedTermsShowInADimmedPopupThatCloses() {
        // The host activity gives the popup a window and an anchor view to show against.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout anchor = new FrameLayout(host);
        host.setContentView(anchor);
        // The terms screen is only built; its `popupWindow` is replaced below with one whose
        // content holds the views passed to the callback.
        TermsConditionsActivity screen = Robolectric.buildActivity(TermsConditionsActivity.class).get();
        WebView web = new WebView(host);
        TextView text = new TextView(host);
        ImageView close = new ImageView(host);
        FrameLayout content = new FrameLayout(host);
        content.addView(web);
        content.addView(text);
        content.addView(close);
        screen.popupWindow = new PopupWindow(content, 100, 100);
        TermsAndConditionsResponse terms = new TermsAndConditionsResponse();
        terms.detail = "<p>Loan terms</p>";

        // On success the callback loads `detail` as HTML data with a base URL, hides the text
        // view, shows the popup over the anchor and dims what lies behind it.
        new TermsWebViewCallback(screen, screen, web, text, close, anchor).onSuccess(terms, "");
        assertEquals("<p>Loan terms</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertEquals(View.GONE, text.getVisibility());
        assertTrue(screen.popupWindow.isShowing());
        // The content's parent is the popup's root container. Its window layout params carry the
        // dim amount, expected to be exactly 0.6.
        assertEquals(0.6f, ((WindowManager.LayoutParams) ((View) content.getParent()).getLayoutParams()).dimAmount, 0f);
        // Clicking the close image dismisses the popup.
        close.performClick();
        assertFalse(screen.popupWindow.isShowing());
    }

    /** The prefetched item list is replaced by a non-empty result and kept otherwise. */
    @Test
    public void prefetchedItemsAreReplacedOnlyByANonEmptyResult() {
        // `setupService` creates the service, which is both context and owner for the list
        // callback.
        AccountsService service = Robolectric.setupService(AccountsService.class);
        ListCallback callback = new ListCallback(service, service);
        callback.onSuccess(success(new ArrayList<>(Arrays.asList("a", "b"))));
        assertEquals(Arrays.asList("a", "b"), DataCache.itemList());

        // Both an empty list and a null list leave the earlier cached items in place.
        callback.onSuccess(success(new ArrayList<>()));
        callback.onSuccess(success(null));
        assertEquals(Arrays.asList("a", "b"), DataCache.itemList());

        // Any non-empty result replaces the cached list outright, so "c" alone remains.
        callback.onSuccess(success(new ArrayList<>(Arrays.asList("c"))));
        assertEquals(Arrays.asList("c"), DataCache.itemList());
    }

    /** When the last subscriber of a shared connection leaves, its source is reset for the next one. */
    @Test
    public void sharedConnectionResetsItsSourceWhenTheLastSubscriberLeaves() {
        ResettableRecorder source = new ResettableRecorder();
        // Subscribing connects the source, which hands its `connection` to the connect consumer.
        // The recorder's `onSubscribe` keeps the subscriber's disposable.
        new RefCountObservable<>(source).subscribe(source);
        // Disposing the only subscription drops the subscriber count to zero. The `assertSame`
        // shows `resetIf` then receives exactly the disposable that `connect` produced.
        source.subscription.dispose();
        assertSame(source.connection, source.resetWith);
    }

    /**
     * Builds a success-shaped response with meta code 10000 and the given data; a null list is
     * allowed.
     */
    private static ApiResponse success(List data) {
        ApiResponse response = new ApiResponse();
        response.meta = new ResponseMeta();
        response.meta.code = 10000;
        response.data = data;
        return response;
    }

    /**
     * Builds a fix from the "fused" provider with only latitude and longitude set.
     */
    private static Location fix(double latitude, double longitude) {
        Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    /**
     * Counts `requestLocationUpdates` calls and keeps the last request and callback, so a test can
     * check what was forwarded and how often.
     */
    private static final class RecordingClient implements LocationClient {
        int updateRequests;
        LocationRequest request;
        LocationCallback callback;

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest locationRequest, LocationCallback listener, Looper looper) {
            updateRequests++;
            request = locationRequest;
            callback = listener;
            return null;
        }

        @Override
        public Task<Void> removeLocationUpdates(LocationCallback listener) {
            return null;
        }

        @Override
        public Task<Location> getLastLocation() {
            return null;
        }
    }

    private static final class ResettableRecorder implements ObservableSource<Object>, ResettableSource, Observer<Object> {
        /**
         * A fixed no-op disposable, compared by identity to check which connection `resetIf` is
         * given.
         */
        final Disposable connection = () -> { };
        Disposable subscription;
        Disposable resetWith;

        @Override
        public void subscribe(Observer<? super Object> observer) {
            // Gives each subscriber a no-op disposable of its own, separate from `connection`.
            observer.onSubscribe(() -> { });
        }

        @Override
        public void connect(Consumer<? super Disposable> consumer) {
            try {
                // The consumer's `accept` may throw a checked exception; it is rethrown as an
                // `AssertionError` so the test fails at once.
                consumer.accept(connection);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }

        @Override
        public void resetIf(Disposable connection) {
            // Records the argument for the assertion; no reset logic is run here.
            resetWith = connection;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Keeps the subscriber's disposable so the test can later end the subscription by
            // hand.
            subscription = d;
        }

        @Override
        public void onNext(Object item) {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * The form is only built, not created, so fresh spinners are put in place for the load
     * listener to fill.
     */
    private static ComplaintFormActivity complaintForm() {
        ComplaintFormActivity form = Robolectric.buildActivity(ComplaintFormActivity.class).get();
        form.categorySpinner = new Spinner(form);
        form.subCategorySpinner = new Spinner(form);
        form.tempCategorySpinner = new Spinner(form);
        return form;
    }

    /** An FAQ answer without sections still ends the shimmer and shows the screen. */
    @Test
    public void anEmptyFaqAnswerEndsTheShimmer() {
        deleteFiles screen = Robolectric.buildActivity(deleteFiles.class).get();
        screen.parentView = new View(screen);
        screen.parentView.setVisibility(View.GONE);
        screen.shimmerView = new ShimmerFrameLayout(screen);

        // An empty section list still hides the shimmer and shows `parentView`, so loading never
        // stays stuck on the placeholder.
        new QuestionSectionsCallback(screen, screen).onSuccess(Collections.emptyList(), "");
        assertEquals(View.VISIBLE, screen.parentView.getVisibility());
        assertEquals(View.GONE, screen.shimmerView.getVisibility());
    }

    /** The agent dialog comes back with its address when the map screen turns. */
    @Test
    public void agentDialogComesBackWithItsAddressWhenTheScreenTurns() {
        ActivityController<FragmentActivity> controller =
                Robolectric.buildActivity(FragmentActivity.class).setup();
        // The dialog takes the activity, the address shown as its title, and a latitude and
        // longitude.
        AgentMarkerDialog dialog = new AgentMarkerDialog(controller.get(), "Shop 4, Saddar", 24.86, 67.01);
        dialog.setCancelable(false);
        dialog.show(controller.get().getSupportFragmentManager(), dialog.getTag());
        // Idling the main looper lets the show transaction commit, so the dialog is in the
        // fragment manager before re-creation.
        shadowOf(Looper.getMainLooper()).idle();

        // After `recreate` the fragment manager restores the dialog. The title must come back from
        // saved state, and `activity` must point at the new activity instance.
        controller.recreate();
        AgentMarkerDialog again = (AgentMarkerDialog) controller.get().getSupportFragmentManager().getFragments().get(0);
        assertEquals("Shop 4, Saddar", ((TextView) again.requireView().findViewById(com.drateria.sdk.fourf.R.id.title)).getText().toString());
        assertSame(controller.get(), again.activity);
    }

    /** The video list of a category comes back for the same category when the screen is re-created. */
    @Test
    public void videoListComesBackForItsCategoryWhenTheScreenIsRecreated() throws Exception {
        ActivityController<FragmentActivity> host =
                Robolectric.buildActivity(FragmentActivity.class).create();
        // `commitNow` puts the fragment, built with category "1400", into the manager before state
        // is saved.
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ShortDynamicLinkImplWarningImpl("1400"), "videos").commitNow();
        Bundle saved = new Bundle();
        host.saveInstanceState(saved);

        // A new activity is created from the saved bundle. Its fragment manager re-creates the
        // fragment by class, so `menuCategoryId` must be restored from saved state, not from the
        // constructor argument.
        FragmentActivity again = Robolectric.buildActivity(FragmentActivity.class).create(saved).get();
        java.lang.reflect.Field category = ShortDynamicLinkImplWarningImpl.class.getDeclaredField("menuCategoryId");
        category.setAccessible(true);
        assertEquals("1400", category.get(again.getSupportFragmentManager().findFragmentByTag("videos")));
    }

    /** The FAQ list of a category comes back for the same category when the screen is re-created. */
    @Test
    public void faqListComesBackForItsCategoryWhenTheScreenIsRecreated() throws Exception {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).create();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ContactsFragment("1300"), "faqs").commitNow();
        Bundle saved = new Bundle();
        host.saveInstanceState(saved);

        FragmentActivity again = Robolectric.buildActivity(FragmentActivity.class).create(saved).get();
        // In this fragment the category passed to the constructor is held in the field
        // `senderActivity`, which must read "1300" after restoration.
        java.lang.reflect.Field category = ContactsFragment.class.getDeclaredField("senderActivity");
        category.setAccessible(true);
        assertEquals("1300", category.get(again.getSupportFragmentManager().findFragmentByTag("faqs")));
    }
}
