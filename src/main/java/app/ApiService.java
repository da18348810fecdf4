package app;

import o.MobileRequest;
import o.getNotification;
import o.CupTokenRequest;
import o.RaastQrRequest;
import o.QrExpiryRequest;
import o.QrCodeRequest;

/**
 * The server calls made by the app screens. Like o.ApiService, an instance is reached only through
 * the program's hidden class lookups; the paths of these calls are not in the first commit.
 */
public interface ApiService {
    getNotification mpinLogin(LoginRequest request);

    getNotification checkAccountType(o.BalanceInquiryRequest request);

    getNotification checkEnrollment(EnrollmentRequest request);

    getNotification checkMobile(LoginRequest request);

    getNotification checkFlow(MobileRequest request);

    getNotification fetchDashboard(o.BaseRequest request);

    getNotification fetchDrawer(o.BaseRequest request);

    getNotification getQr(QrRequest request);

    getNotification getQrDetails(QrCodeRequest request);

    getNotification getQrExpiry(QrExpiryRequest request);

    getNotification login(LoginRequest request);

    getNotification parseQr(RaastQrRequest request);

    getNotification resetMpin(SetMpinRequest request);

    getNotification setMpin(SetMpinRequest request);

    getNotification submit(MobileRequest request);

    getNotification submitDormancy(o.DormancyRequest request);

    getNotification submitUnblock(o.UnblockRequest request);

    getNotification upgradeToFullKyc(UpgradeKycRequest request);

    getNotification userLogin(MobileRequest request);

    getNotification verifyFinger(o.AccountDetailsRequest request);

    getNotification verifyOtp(CupTokenRequest request);

    getNotification verifyUser(MobileRequest request);
}
