package o;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * The personal and next-of-kin details step of the account-opening flow. Only the values its
 * next-step listener (NextStepClickListener) hands on to the CNIC details screen survive; the
 * screen itself is absent from the program.
 */
public class PersonalInfoActivity extends BaseActivity {
    String occupation;
    String nextOfKinFirstName;
    String nextOfKinLastName;
    String nextOfKinContactNo;
    String nextOfKinCnic;
    String nextOfKinAddress;
    String gender;
    String sourceOfIncome;
    String nextOfKinRelationship;
    String hraFlag;
    String purposeOfAccount;
    String mobileNo;
    String userCnic;
}
