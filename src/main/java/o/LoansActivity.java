/*
 * Lists the customer's loans and wires the buttons that enter a loan amount and repay. onCreate
 * gives the amount button the disabled color and disables it when the cached customer has a lien.
 * It does the same to both buttons when any loan carries an expiry message. A back press also
 * calls a static amc_(Activity) method found by reflection.
 */
package o;

import app.MainApplication;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import core.ReflectionSupport;
import java.lang.reflect.Method;

public class LoansActivity extends BaseActivity {
    private LoanAdapter adapter;
    String categoryId;
    public float rate;
    /**
     * Read from MainApplication.customer when the screen is built; if that field is later given a
     * new object, this field still holds the old one.
     */
    public CustomerLoansResponse customerData = MainApplication.customer;
    private ImageView emptyImage;
    private RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_category);
        initToolbar();
        Intent intent = getIntent();
        this.recyclerView = (RecyclerView) findViewById(R.id.category_linear_list_view);
        this.repayButton = (Button) findViewById(R.id.btnSuccess);
        this.emptyImage = (ImageView) findViewById(R.id.empty_image);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.enterAmountButton = (Button) findViewById(R.id.enter_loan_amount_bt);
        if (intent != null) {
            this.categoryId = getIntent().getStringExtra("category_id");
            this.categoryName = getIntent().getStringExtra("category_name");
        }
        if (this.customerData != null && this.customerData.lienStatus != null && this.customerData.lienStatus.booleanValue()) {
            // Both disabled buttons get the same color value; setEnabled and setClickable stop
            // taps.
            this.enterAmountButton.setBackgroundColor(-2894893);
            this.enterAmountButton.setEnabled(false);
            this.enterAmountButton.setClickable(false);
        }
        // The condition checks customerData and its list again on each pass, so a null customer or
        // list skips the loop; one loan with an expiry message is enough to disable both buttons.
        for (int i = 0; this.customerData != null && this.customerData.customerLoansBean != null
                && i < this.customerData.customerLoansBean.size(); i++) {
            if (this.customerData.customerLoansBean.get(i).expiryMessage != null) {
                this.enterAmountButton.setBackgroundColor(-2894893);
                this.enterAmountButton.setEnabled(false);
                this.enterAmountButton.setClickable(false);
                this.repayButton.setBackgroundColor(-2894893);
                this.repayButton.setEnabled(false);
                this.repayButton.setClickable(false);
            }
        }
        // With no loans the confirm button is hidden (INVISIBLE, so it keeps its space) and
        // the empty image is shown.
        if (this.customerData != null && this.customerData.customerLoansBean != null && this.customerData.customerLoansBean.size() <= 0) {
            this.repayButton.setVisibility(View.INVISIBLE);
            this.emptyImage.setVisibility(View.VISIBLE);
        }
        // This tests the application field, not customerData, and the adapter is filled from
        // MainApplication.getLoanItems(). With no customer, no adapter is set and loanListAdapter
        // stays null.
        if (MainApplication.customer != null) {
            this.adapter = new LoanAdapter(MainApplication.getLoanItems());
            this.recyclerView.setAdapter(this.adapter);
        }
        this.enterAmountButton.setOnClickListener(new EnterAmountClickListener(this));
        this.loanListAdapter = this.adapter;
        this.repayButton.setOnClickListener(new LoanRepayClickListener(this));
    }

    /** The loan list, which a repayment refreshes. */
    LoanAdapter loanListAdapter;

    /** A request of this screen is done: the progress closes. */
    final void onRequestFinished() {
        dismissProgressDialog();
    }

    static void dismissDialog(AppDialog dialog) {
        dialog.dismiss();
    }

    private Button enterAmountButton;
    String categoryName;

    private Button repayButton;

    @Override
    public void onBackPressed() {
        try {
            // The normal back handling runs first; the amc_ method then gets this activity as its
            // only argument.
            super.onBackPressed();
            try {
                Object[] args = {this};
                // The static amc_(Activity) hook is resolved reflectively once and cached.
                Object cachedMethod = ReflectionSupport.methodCache.get(1589266042);
                if (cachedMethod == null) {
                    // ReflectionSupport.resolveClass finds the class from three computed
                    // arguments; getMethod throws when that class has no public amc_(Activity).
                    cachedMethod = ((Class) ReflectionSupport.resolveClass((char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                            30 - ExpandableListView.getPackedPositionChild(0L), View.MeasureSpec.getMode(0) + 86))
                            .getMethod("amc_", Activity.class);
                    ReflectionSupport.methodCache.put(1589266042, cachedMethod);
                }
                ((Method) cachedMethod).invoke(null, args);
                return;
            } catch (Throwable e) {
                // Reflection wraps an exception thrown by the invoked method in
                // InvocationTargetException, so the cause is rethrown to surface the original. A
                // lookup failure that has no cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Lets any Throwable, checked or not, leave onBackPressed without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public double amount;

    /**
     * The cast to T is erased, so the Throwable is thrown unchanged; the RuntimeException return
     * type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
