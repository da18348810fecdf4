/*
 * Screen that lists joint account holders and makes the submit button depend on them. onCreate
 * copies the applicant's details from the launching intent into fields, wires the list to an
 * adapter built on the items list, and starts submit disabled. getDrawableState, the add callback,
 * appends each new holder, updates the adapter and enables or disables submit. The country
 * callback does nothing.
 */
package o;

import app.Country;
import app.MainApplication;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class JointHoldersActivity extends BaseActivity implements synthesizeNativeReportFile.dispatchDisplayHint, onConnectionSuspended.getObbDir {
    String nextOfKinAddress;
    private Button btnCancelJointAccHolder;
    private Button btnSubmitJointAccHolder;
    String enabled = "true";
    private List<setButtonIconDrawable> otherItems = new ArrayList<>();
    String sourceOfIncome;
    String unnamedExtra;
    String otherUnnamedExtra;
    private List<setButtonIconDrawable> items = new ArrayList<>();
    private info jointAccountHolderAdapter;
    private androidx.recyclerview.widget.RecyclerView recyclerView;
    String nextOfKinContactNo;
    String purposeOfAccount;
    String occupation;
    String nextOfKinFirstName;
    String nextOfKinLastName;
    String mobileNo;
    String relation;
    String gender;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_recyclerview);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) findViewById(R.id.recycler_view);
        this.btnCancelJointAccHolder = (Button) findViewById(R.id.btnCancelJointAccHolder);
        this.btnSubmitJointAccHolder = (Button) findViewById(R.id.btnSubmitJointAccHolder);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built on the activity's items list; getDrawableState later assigns that
        // same list to the adapter field again.
        info adapter = new info(this.items);
        this.jointAccountHolderAdapter = adapter;
        this.recyclerView.setAdapter(adapter);
        Intent intent = getIntent();
        // When there is no intent, every detail field stays null.
        if (intent != null) {
            this.occupation = intent.getStringExtra("Occupation");
            this.nextOfKinFirstName = intent.getStringExtra("nextOfKinFirstName");
            this.nextOfKinLastName = intent.getStringExtra("nextOfKinLastName");
            this.nextOfKinContactNo = intent.getStringExtra("nextOfKinContactNo");
            this.purposeOfAccount = intent.getStringExtra("purposeOfAccount");
            this.mobileNo = intent.getStringExtra("MobileNo");
            this.unnamedExtra = intent.getStringExtra("");
            this.nextOfKinAddress = intent.getStringExtra("nextOfKinAddress");
            this.relation = intent.getStringExtra("relation");
            this.gender = intent.getStringExtra("gender");
            this.sourceOfIncome = intent.getStringExtra("sourceOfIncome");
            this.otherUnnamedExtra = intent.getStringExtra("");
        }
        // Both buttons get listeners that hold this activity; the submit listener is attached even
        // though the button stays disabled until a holder is added.
        this.btnSubmitJointAccHolder.setOnClickListener(new setSession(this));
        this.btnCancelJointAccHolder.setOnClickListener(new setBinaryBase64ObjectWSQ(this));
        // Submit starts with the same color and the disabled, unclickable state that
        // getDrawableState restores when the list it receives is empty.
        this.btnSubmitJointAccHolder.setBackgroundColor(-2894893);
        this.btnSubmitJointAccHolder.setEnabled(false);
        this.btnSubmitJointAccHolder.setClickable(false);
    }

    @Override
    public final void getDrawableState(List<setButtonIconDrawable> list, setButtonIconDrawable item) {
        MainApplication.setIconSize(list);
        this.items.add(item);
        info adapter = this.jointAccountHolderAdapter;
        adapter.getDrawableState = this.items;
        adapter.dispatchDisplayHint_3.getObbDir();
        // A non-empty received list enables submit with its enabled color; color, enabled and
        // clickable always change together.
        if (list.size() > 0) {
            this.btnSubmitJointAccHolder.setBackgroundColor(-14474461);
            this.btnSubmitJointAccHolder.setEnabled(true);
            this.btnSubmitJointAccHolder.setClickable(true);
            return;
        }
        this.btnSubmitJointAccHolder.setBackgroundColor(-2894893);
        this.btnSubmitJointAccHolder.setEnabled(false);
        this.btnSubmitJointAccHolder.setClickable(false);
    }

    @Override
    public final void setSplashScreenMessageColor(Country symbol) {
    }
}
