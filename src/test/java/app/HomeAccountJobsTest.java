package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import o.BiometricStatusResponse;
import o.CustomerSetupData;
import o.HraActivity;
import o.HraDataResponse;
import o.Purpose;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Home, navigation, account and profile jobs (15-28) of the app package: the parts that run without a
 * hidden lookup.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAccountJobsTest {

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
}
