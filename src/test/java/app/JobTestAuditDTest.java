package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zenvonix.faceoff.fingerprint.FingerprintConfig;
import com.zenvonix.faceoff.fingerprint.FingerprintScannerActivity;

import java.time.Duration;

import o.BiometricStatusResponse;
import o.CustomerSetupData;
import o.HraActivity;
import o.HraDataResponse;
import o.Purpose;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;

/** The start-up frame's menu router, as the dashboard's service tiles reach it. */
@RunWith(RobolectricTestRunner.class)
public class JobTestAuditDTest {

    private static View tile(DashboardActivity activity, int categoryId, String name, String disclaimer) {
        View tile = new View(activity);
        tile.setId(2131362037);
        tile.setTag(2131363278, categoryId);
        tile.setTag(2131363279, name);
        tile.setTag(2131363276, disclaimer);
        return tile;
    }

    /**
     * A tile opens the screen of its category with the tile's name and disclaimer; the biometric
     * verification tile (1550) starts the eight-finger WSQ capture for result 100.
     */
    @Test
    public void serviceTilesOpenTheScreenOfTheirCategory() {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).get();
        ShadowActivity screen = shadowOf(activity);

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.onClick(tile(activity, 1600, "Invite Friends", "Earn cashback"));
        Intent invite = screen.getNextStartedActivity();
        assertEquals(o.InviteFriendActivity.class.getName(), invite.getComponent().getClassName());
        assertEquals(1600, invite.getIntExtra("category_id", 0));
        assertEquals("Invite Friends", invite.getStringExtra("category_name"));
        assertEquals("Earn cashback", invite.getStringExtra("disclaimerText"));

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.onClick(tile(activity, 1550, "Verify Biometrics", null));
        ShadowActivity.IntentForResult scan = screen.getNextStartedActivityForResult();
        assertEquals(100, scan.requestCode);
        assertEquals(FingerprintScannerActivity.class.getName(), scan.intent.getComponent().getClassName());
        FingerprintConfig config = scan.intent.getParcelableExtra("faceoff_fingerprint_config");
        assertEquals(FingerprintConfig.Mode.EXPORT_WSQ, config.getMode());
        assertEquals(FingerprintConfig.Fingers.EIGHT_FINGERS, config.getFingers());
        assertFalse(config.isLiveness());
    }

    /**
     * Job 28: the HRA lookup lists that an L0 upgrade fetches are the ones the KYC and HRA forms
     * read, whichever of their names a form asks for; then the upgrade screen opens.
     */
    @Test
    public void hraListsReachTheFormsUnderEachOfTheirNames() {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).get();
        MenuNavigator.context = activity;
        BiometricStatusResponse status = new BiometricStatusResponse();
        status.mobileAppUserBiometricStatusResponseBean = new BiometricStatusResponse.Status();
        HraDataResponse answer = new HraDataResponse();
        answer.hraData = new CustomerSetupData();
        answer.hraData.relationships = new java.util.ArrayList<>();
        answer.hraData.relationships.add(new DrawItem());
        answer.hraData.sourceOfIncomes.add(new AnnotationEntry());
        answer.hraData.occupations.add(new StoreKey());
        answer.hraData.purposeOfAccounts.add(new Purpose());

        new MenuNavigator$1(activity, "Upgrade", 1500, status).onSuccess(answer, "");

        assertSame(answer.hraData.relationships, MainApplication.getDrawList());
        assertSame(answer.hraData.sourceOfIncomes, MainApplication.getAnnotations());
        assertSame(answer.hraData.sourceOfIncomes, MainApplication.getSourceOfIncomes());
        assertSame(answer.hraData.occupations, MainApplication.getStoreKeys());
        assertSame(answer.hraData.purposeOfAccounts, MainApplication.getPurposeOfAccounts());
        assertEquals(HraActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 30: a company tile's reply opens the company bill form with the company's id and name as Strings. */
    @Test
    public void companyTileOpensTheBillFormThatReadsItsExtras() {
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        Company company = new Company();
        company.companyId = 7L;
        company.companyName = "Water";
        o.CompanyListResponse response = new o.CompanyListResponse();
        response.companieslist = java.util.Collections.singletonList(company);

        new MenuNavigator$4(activity, 7, activity, 101, "Bills").onSuccess(response, null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BillPaymentFormActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("companyId"));
        assertEquals("Water", next.getStringExtra("companyName"));
    }
}
