package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zenvonix.faceoff.fingerprint.FingerprintResponse;
import com.zenvonix.faceoff.fingerprint.ResultIPC;

import o.ApiResponse;
import o.BiometricStatusResponse;
import o.CustomerSetupData;
import o.HraActivity;
import o.HraDataResponse;
import o.Purpose;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Home, navigation, account and profile jobs (15-28) of the app package: the parts that run without a
 * hidden lookup.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAccountJobsTest {

    /**
     * The HRA lookup lists that an L0 upgrade fetches are the ones the KYC and HRA forms
     * read, whichever of their names a form asks for; then the upgrade screen opens with the
     * category, the HRA flag and both monthly limits.
     */
    @Test
    public void hraListsReachTheFormsUnderEachOfTheirNames() {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).get();
        MenuNavigator.context = activity;
        BiometricStatusResponse status = new BiometricStatusResponse();
        status.mobileAppUserBiometricStatusResponseBean = new BiometricStatusResponse.Status();
        status.mobileAppUserBiometricStatusResponseBean.existingMonthlyLimit = "50000";
        status.mobileAppUserBiometricStatusResponseBean.newMonthlyLimit = "500000";
        // handleHraL0 sets the flag before it makes the request this observer answers.
        MenuNavigator.hraFlag = "true";
        HraDataResponse answer = new HraDataResponse();
        answer.hraData = new CustomerSetupData();
        answer.hraData.relationships = new java.util.ArrayList<>();
        answer.hraData.relationships.add(new Relationship());
        answer.hraData.sourceOfIncomes.add(new SourceOfIncome());
        answer.hraData.occupations.add(new Occupation());
        answer.hraData.purposeOfAccounts.add(new Purpose());

        new HraDataCallback(activity, "Upgrade", 1500, status).onSuccess(answer, "");

        assertSame(answer.hraData.relationships, MainApplication.getRelationshipList());
        assertSame(answer.hraData.sourceOfIncomes, MainApplication.getSourceOfIncomeList());
        assertSame(answer.hraData.sourceOfIncomes, MainApplication.getSourceOfIncomes());
        assertSame(answer.hraData.occupations, MainApplication.getOccupationList());
        assertSame(answer.hraData.purposeOfAccounts, MainApplication.getPurposeOfAccounts());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HraActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Upgrade", next.getStringExtra("category_name"));
        assertEquals(1500, next.getIntExtra("category_id", 0));
        assertEquals("true", next.getStringExtra("HraFlag"));
        assertEquals("50000", next.getStringExtra("currentAccountLimit"));
        assertEquals("500000", next.getStringExtra("upgradeAccountLimit"));
    }

    /** A refused HRA lookup-list request takes away the progress that the upgrade showed. */
    @Test
    public void refusedHraListsEndTheProgress() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        BaseActivity.showProgressDialog(screen);
        Dialog hud = ShadowDialog.getLatestDialog();
        ApiResponse refused = JobTestSupport.reply(null);
        refused.meta.code = 10001;
        refused.meta.message = "HRA data is not available";

        new HraDataCallback(screen, "Upgrade", 1500, new BiometricStatusResponse()).onSuccess(refused);
        assertFalse(hud.isShowing());
    }

    /**
     * A schedule row of a menu list (tag 2131363287, as the lists set it) keeps
     * Schedulecheck on its sub-menu, and the credit facility item (700), handed to the router
     * directly, opens its companies list.
     */
    @Test
    public void routerHandsOnTheScheduleFlagAndOpensTheCreditFacility() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View row = new View(activity);
        row.setTag(2131363278, 100);
        row.setTag(2131363279, "Bills");
        row.setTag(2131363287, Boolean.TRUE);
        MenuNavigator.openServiceItem(activity, row);
        assertTrue(shadowOf(activity).getNextStartedActivity().getExtras().getBoolean("Schedulecheck"));

        MenuNavigator.handleMenuClick(700, activity, "Credit facility");
        Intent credit = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryCompaniesActivity.class.getName(), credit.getComponent().getClassName());
        assertEquals(700, credit.getExtras().getInt("category_id"));
    }

    /** A refused balance check takes away the progress that the refresh tap showed. */
    @Test
    public void refusedBalanceCheckEndsTheProgress() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        BaseActivity.showProgressDialog(screen);
        Dialog hud = ShadowDialog.getLatestDialog();
        assertTrue(hud.isShowing());
        ApiResponse refused = JobTestSupport.reply(null);
        refused.meta.code = 10001;
        refused.meta.message = "Balance inquiry is not available";

        new BalanceCallback(Robolectric.buildActivity(DashboardActivity.class).get(), screen).onSuccess(refused);
        assertFalse(hud.isShowing());
    }

    /**
     * A scanner result under request 100 whose result code is not SUCCESS_WSQ_EXPORT is
     * reported with the scanner's reason; a result without a response id, with none.
     */
    @Test
    public void aScanResultOtherThanWsqExportIsReportedWithItsReason() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).get();
        FingerprintResponse refused = new FingerprintResponse(FingerprintResponse.Response.LICENSE_FAILED);
        int id = ResultIPC.getInstance().setFingerprintResponse(refused);

        dashboard.onActivityResult(100, refused.getResponse().getResponseCode(),
                new Intent().putExtra("fingerprint_response_code", id));
        assertEquals("Error Occur: Faceoff is not licensed", ShadowToast.getTextOfLatestToast());

        dashboard.onActivityResult(100, Activity.RESULT_CANCELED, new Intent());
        assertEquals("Error Occur: ", ShadowToast.getTextOfLatestToast());
    }
}
