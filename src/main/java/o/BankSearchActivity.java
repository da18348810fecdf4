/*
 * Shows a searchable list of banks for a category passed in through the launching Intent. onCreate
 * reads the Intent extras and then takes one of two paths. If the cached list for the chosen bank
 * type is non-empty, it fills the list from BankCache. If that list is null or empty, it shows a
 * progress dialog and requests the list from an ApiService on a background scheduler, and
 * BankSearchCallback receives the result. populateBanks builds the adapter and adds a text watcher
 * that builds a filtered adapter on each edit; each adapter is given the fields read from the
 * Intent.
 */
package o;

import pk.ixrorix.com.ui.common.BaseActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class BankSearchActivity extends BaseActivity {
    private String categoryName, disclaimerText, searchText;
    private int categoryId;

    private SearchEditText searchInput;
    private Boolean openBottomSheet, scheduleCheck;
    private ImageView emptyView;

    private ActionBarView actionView;

    private BankListAdapter bankAdapter,
            filteredAdapter = null;

    String bankType;

    androidx.recyclerview.widget.RecyclerView bankList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bank_search_view);
        initLayout();

        emptyView = findViewById(R.id.emptyImageView);
        bankList = findViewById(R.id.bankSearchRecyclerView);
        searchInput = findViewById(R.id.bankSearchEditText);
        actionView = findViewById(R.id.bankSearchActionBar);

        Intent callingIntent = getIntent();
        if (callingIntent != null) {
            // Missing keys give false for the boolean and 0 for category_id, and a category of 0
            // differs from 102, which hides the action bar below.
            scheduleCheck = callingIntent.getExtras().getBoolean("Schedulecheck");
            disclaimerText = callingIntent.getStringExtra("disclaimerText");
            categoryId = callingIntent.getExtras().getInt("category_id");
            // bankType chooses both the cache read below and the coreBank flag of the request, and
            // both comparisons ignore case.
            bankType = callingIntent.getStringExtra("banktype");
            categoryName = callingIntent.getStringExtra("category_name");

            // The default value is read from a field of a class resolved at runtime
            char c = (char) (View.getDefaultSize(0, 0) + 13075);
            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
            Boolean defaultOpenBottomSheet;
            try {
                defaultOpenBottomSheet = (Boolean) ((Class) ReflectionSupport.resolveClass(c,
                        11 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 117)).getField("dispatchDisplayHint")
                        .get(null);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
            // The value from the resolved field is only the fallback; an OpenBottomSheetOrActivity
            // extra in the Intent takes precedence.
            openBottomSheet = callingIntent.getBooleanExtra("OpenBottomSheetOrActivity", defaultOpenBottomSheet);
        }

        // The action bar stays visible only for category 102.
        if (categoryId != 102) {
            actionView.setVisibility(View.GONE);
        }

        List<BankItem> banks = bankType.equalsIgnoreCase("bankAccount")
                ? BankCache.getAccountBanks()
                : BankCache.getOtherBanks();
        // A non-empty cached list is shown at once and no request is sent.
        if (banks != null && banks.size() > 0) {
            populateBanks(banks);
        } else {
            // BankSearchCallback dismisses this dialog on both success and error.
            showProgressDialog(this);
            BankListRequest bankRequest = new BankListRequest();
            // coreBank is true exactly when bankType equals bankAccount ignoring case, matching
            // the cache chosen above, so the response refreshes that same cache.
            bankRequest.coreBank = bankType.equalsIgnoreCase("bankAccount");

            CompositeDisposable subscriptions = this.subscriptions;
            ApiService bankService;
            try {
                // The bank service is obtained through methods resolved at runtime and cached
                Object[] args = {this};
                Object providerMethod = ReflectionSupport.methodCache.get(1512912866);
                if (providerMethod == null) {
                    char c = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                    int i = TextUtils.indexOf("", "", 0) + 48;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    providerMethod = ((Class) ReflectionSupport.resolveClass(c, i,
                            19 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                            .getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, providerMethod);
                }
                // The first call takes this activity and returns the object whose no-argument
                // method yields the ApiService.
                Object provider = ((Method) providerMethod).invoke(null, args);
                Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
                if (serviceMethod == null) {
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    serviceMethod = ((Class) ReflectionSupport.resolveClass((char) (1
                            - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                            48 - Color.red(0), 20 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                            .getMethod("getObbDir", null);
                    ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
                }
                bankService = (ApiService) ((Method) serviceMethod).invoke(provider, null);
            } catch (Throwable e) {
                // Errors from an invoked method arrive wrapped, so the cause is rethrown when
                // present and the throwable itself otherwise.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            getNotification bankResponse = bankService.getBankList(bankRequest);
            TaskScheduler scheduler = SchedulerProvider.background();
            // A null scheduler fails here with a NullPointerException rather than later inside the
            // subscription.
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            // The request runs on the background scheduler, its result is delivered through the
            // object passed to observeOn, and it is handled by BankSearchCallback. That callback
            // gets this activity twice: once as the target of populateBanks and once as the
            // Activity for its base class.
            subscriptions.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(bankResponse, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new BankSearchCallback(this, this)));
        }
    }

    /**
     * For a null or empty list this changes nothing and returns false. Otherwise it sets up the
     * list and search and returns true, and BankSearchCallback uses that result to decide whether
     * to refresh the cache.
     */
    final boolean populateBanks(List<BankItem> banks) {
        if (banks != null && banks.size() > 0) {
            // openBottomSheet and scheduleCheck are Boolean objects and are still null here if the
            // activity had no Intent.
            bankAdapter = new BankListAdapter(this,
                    banks, categoryId, categoryName, bankType, openBottomSheet, disclaimerText, scheduleCheck);
            bankList.setAdapter(bankAdapter);
            bankList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.getApplicationContext()));

            // The watcher captures banks, the full list, so each edit filters the complete set
            // rather than the previous result.
            searchInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    searchText = searchInput.getText().toString();
                    if (searchInput.getText().equals("")) {
                        filteredAdapter = new BankListAdapter(BankSearchActivity.this,
                                banks, categoryId, categoryName, bankType, openBottomSheet, disclaimerText, scheduleCheck);
                    } else {
                        // With empty text every name contains the empty string, so all banks pass
                        // the filter.
                        final List<BankItem> filteredBanks = new ArrayList<>();
                        for (BankItem bank : banks) {
                            // Matching is a case-insensitive substring test: the text "ank" keeps
                            // both "SAVINGS BANK" and "Savings Bank".
                            if (bank.bankName.toUpperCase()
                                    .contains(searchText.toUpperCase())) {
                                filteredBanks.add(bank);
                            }
                        }

                        // When nothing matches, the empty image replaces the list and
                        // filteredAdapter keeps its previous value, which is set again below;
                        // before any match it is null.
                        if (filteredBanks.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                            bankList.setVisibility(View.GONE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                            bankList.setVisibility(View.VISIBLE);
                            filteredAdapter = new BankListAdapter(BankSearchActivity.this,
                                    filteredBanks, categoryId, categoryName, bankType, openBottomSheet, disclaimerText, scheduleCheck);
                        }
                    }
                    bankList.setAdapter(filteredAdapter);
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            return true;
        }
        return false;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // This uses the same unchecked-cast rethrow as the adapter and never returns normally.
        throw (T) thrown;
    }
}
