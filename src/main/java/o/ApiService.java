/*
 * Declares the client's remote calls as an interface with no state or logic of its own. Each
 * method pairs a path string in @Endpoint and a JSON content-type value in @EventBus with one
 * request object marked @RequestPayload. It returns a getNotification wrapper around ApiResponse,
 * typed with the reply body where one is given. Related steps, such as the MPIN reset, the Raast
 * link and QR calls, the cash pickup calls and the loan calls, are separate methods, and the
 * interface enforces no order among them. Simple type names that are not imported resolve to
 * package o, and the app types come from the imports or are written by full name.
 */
package o;

import app.CashbackInvite;
import app.ChangeMpinRequest;
import app.CupPaymentResponse;
import app.LoginRequest;
import java.util.List;
import app.QrResponse;
import app.DeleteScheduleRequest;
import app.Schedule;
import app.BundlePurchaseResponse;
import app.CompanyListRequest;
import app.BillPaymentDetails;
import app.DonationResponse;

public interface ApiService {

    @Endpoint("/notification/v1/getRecentNotification")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<RecentNotificationsResponse>> getRecentNotification(@RequestPayload BaseRequest request);

    /**
     * This reads the schedule list. Create, update and delete of a schedule each sit under a
     * different first segment (/schedulePayment, /updateSchedule, /deleteSchedule), so no path can
     * be derived from another and each must be kept exactly as written.
     */
    @Endpoint("/getSchedule/v1/getSchedulePayment")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<List<Schedule>>> getSchedulePayment(@RequestPayload BaseRequest request);

    /**
     * checkCustomerLoanEligibility, customerLoanFee, createCustomerLoan, getCustomerLoans and
     * loanDebit are independent methods. Nothing here stops createCustomerLoan from being sent
     * without an eligibility or fee call first, so any order between them is up to the callers.
     */
    @Endpoint("/checkCustomerLoanEligibility/v1/checkCustomerLoanEligibility")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<LoanEligibilityResponse>> checkCustomerLoanEligibility(@RequestPayload BaseRequest request);

    @Endpoint("/createCustomerLoan/v1/createCustomerLoan")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<CustomerLoanResponse>> createCustomerLoan(@RequestPayload CreateCustomerLoanRequest request);

    /**
     * This takes BillDetails, while the matching billInquiry takes PaymentRequest and returns
     * BillPaymentDetails. The inquiry reply is not the payment request type, so the caller has to
     * copy values from one object into the other.
     */
    @Endpoint("/billpayment/v1/billPaymentTransaction")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<PaymentHolder>> billPaymentTransaction(@RequestPayload BillDetails request);

    /**
     * The title lookup p2ptitleFetchRaast has its own request and response types. A fetched title
     * reaches this payment only through what the caller puts into RaastPaymentRequest.
     */
    @Endpoint("/p2ppaymentraast/v1/p2pPaymentRaast")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<RaastResponseHolder>> p2pPaymentRaast(@RequestPayload RaastPaymentRequest request);

    @Endpoint("/getCardType/v1/getCardType")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<CardTypeResponse>> getCardType(@RequestPayload BaseRequest request);

    /**
     * This is one of four cashPickupIR calls: dropdown, biometric status, verify and process. The
     * dropdown and biometric status calls send plain BaseRequest, while verify and process each
     * take a request type of their own.
     */
    @Endpoint("/cashPickupIRGetEddDropDown/v1/cashPickupIRGetEddDropDown")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<DropdownResponse>> cashPickupIRGetEddDropDown(@RequestPayload BaseRequest request);

    @Endpoint("/searchmobile/v1/searchMobileAppMenus")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<List<MenuCategory>>> searchMobileAppMenus(@RequestPayload MenuSearchRequest request);

    @Endpoint("/unblock/v1/unblockUser")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<UnblockResponse>> unblockUser(@RequestPayload UnblockRequest request);

    @Endpoint("/mobileAppUserBiometricStatus/v1/mobileAppUserBiometricStatus")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<BiometricStatusResponse>> mobileAppUserBiometricStatus(@RequestPayload BaseRequest request);

    /**
     * This replies with ApiResponse<Object>, as createSchedulePayment and updateSchedulePayment
     * do. The data part is left untyped, so a caller that wants fields from it must cast or
     * convert it itself.
     */
    @Endpoint("/deleteSchedule/v1/deleteSchedulePayment")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<Object>> deleteSchedulePayment(@RequestPayload DeleteScheduleRequest request);

    /**
     * linkRaast and deLinkRaast share RaastLinkRequest and RaastLinkResponse and differ only in
     * path. verifyRaastLink is separate: it sends BaseRequest and replies with RaastLinkData.
     */
    @Endpoint("/linkraast/v1/linkRaast")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<RaastLinkResponse>> linkRaast(@RequestPayload RaastLinkRequest request);

    @Endpoint("/getinvitefriend/v1/getInviteFriendMessage")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<InviteFriendMessageResponse>> getInviteFriendMessage(@RequestPayload InviteMessageRequest request);

    @Endpoint("/profile/v1/getProfile")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<UiThread>> getProfile(@RequestPayload BaseRequest request);

    /**
     * The MPIN reset calls resetMpin, resetMpinGenerateOtp, resetMpinVerifyOtp and
     * resetMpinConfirm sit under four distinct first segments. resetMpin and this call share
     * ResetMpinRequest, so the request type alone does not show which step is being sent.
     */
    @Endpoint("/resetmpingenerate/v1/resetMpinGenerateOtp")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<ResetMpinOtpResponse>> resetMpinGenerateOtp(@RequestPayload ResetMpinRequest request);

    @Endpoint("/accounttitle/v1/getIBFTAccountTitle")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<IbftTitleResponse>> getIBFTAccountTitle(@RequestPayload IbftTitleRequest request);

    /**
     * This declares a raw ApiResponse with no type argument, as mobileAppLogout, changeMpin,
     * changeCardPin and the other status-only calls do. The compiler then checks nothing about the
     * data part, and a caller can read only what ApiResponse itself exposes.
     */
    @Endpoint("/updateDisplayPicture/v1/updateDisplayPicture")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse> updateDisplayPicture(@RequestPayload ProfilePicture request);

    @Endpoint("/drawerdetails/v1/getDrawerDetails")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<UserProfile>> getDrawerDetails(@RequestPayload BaseRequest request);

    /**
     * createSchedulePayment and updateSchedulePayment take the same ScheduledPayment type, so one
     * object fits either method, and only the path differs between the two calls.
     */
    @Endpoint("/schedulePayment/v1/createSchedulePayment")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<Object>> createSchedulePayment(@RequestPayload ScheduledPayment request);

    @Endpoint("/cashPickupIRVerifyBiometricStatus/v1/cashPickupIRVerifyBiometricStatus")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<CashPickupBiometricStatusResponse>> cashPickupIRVerifyBiometricStatus(@RequestPayload BaseRequest request);

    /**
     * Each card call has a request type of its own except getCardType, which sends BaseRequest.
     * generateCardPin and setCardPermission name their request types by the full app package,
     * because those types are not imported.
     */
    @Endpoint("/getCardCvv/v1/getCardCvv")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<CardCvvResponse>> getCardCvv(@RequestPayload CardCvvRequest request);

    @Endpoint("/invitefriendcounts/v1/inviteFriendCountsDetails")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<InviteCountsResponse>> inviteFriendCountsDetails(@RequestPayload BaseRequest request);

    @Endpoint("/reset/v1/resetMpin")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<List<NadraCity>>> resetMpin(@RequestPayload ResetMpinRequest request);

    /**
     * This pairs with payCustomerValidation by name, but the two use distinct request types. The
     * validation reply is not passed on by this interface, so the caller builds
     * CustomerTransactionRequest itself.
     */
    @Endpoint("/customertransaction/v1/payCustomerTransaction")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<CustomerTransactionResponse>> payCustomerTransaction(@RequestPayload CustomerTransactionRequest request);

    @Endpoint("/logout/v1/mobileAppLogout")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse> mobileAppLogout(@RequestPayload BaseRequest request);

    @Endpoint("/getAvailableGames/v1/getAvailableGames")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<CampaignListResponse>> getAvailableGames(@RequestPayload BaseRequest request);

    @Endpoint("/gameTransaction/v1/gameTransaction")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<GameTransactionResponse>> gameTransaction(@RequestPayload GameTransactionRequest request);

    @Endpoint("/validation/v1/payCustomerValidation")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<CustomerValidationResponse>> payCustomerValidation(@RequestPayload CustomerValidationRequest request);

    @Endpoint("/updateSchedule/v1/updateSchedulePayment")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<Object>> updateSchedulePayment(@RequestPayload ScheduledPayment request);

    /**
     * generateStaticQrCode, generateDynamicQrCode and decodeRaastQr all take RaastQrRequest. The
     * two generators reply with the imported QrResponse, while decoding replies with PaymentModel,
     * so the shared type does not show which of its fields each call needs.
     */
    @Endpoint("/generateRaastStaticQr/v1/generateStaticQrCode")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<QrResponse>> generateStaticQrCode(@RequestPayload RaastQrRequest request);

    @Endpoint("/getaccountinfo/v1/getAccountInfoAndEnrollment")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<AccountInfoResponse>> getAccountInfoAndEnrollment(@RequestPayload AccountInfoRequest request);

    @Endpoint("/bundleInquiry/v1/bundleInquiry")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<ApiResponse>> bundleInquiry(@RequestPayload BaseRequest request);

    /**
     * This shares DistanceSearchRequest and List<StoreLocation> with getQRRetailersByDistance, so
     * the same request object fits both searches.
     */
    @Endpoint("/getagentslocations/v1/getAgentsLocationsByDistance")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<List<StoreLocation>>> getAgentsLocationsByDistance(@RequestPayload DistanceSearchRequest request);

    @Endpoint("/transactionsfee/v1/getTransactionsFee")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<FeeResponse>> getTransactionsFee(@RequestPayload TransferRequest request);

    /**
     * The wallet-to-CNIC validation and transaction sit under different first segments,
     * /walletToCnic and /walletcnic, and take unrelated request types, so editing one path leaves
     * the other untouched.
     */
    @Endpoint("/walletToCnic/v1/walletToCnicValidation")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<WalletToCnicValidationResponse>> walletToCnicValidation(@RequestPayload WalletToCnicValidationRequest request);

    /**
     * This differs from getFAQs only by the leading /l2 segment. Both share HelpContentRequest and
     * List<QuestionSection>, so a call made through the wrong one of the two still compiles.
     */
    @Endpoint("/l2/faqs/v1/getFAQs")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<List<QuestionSection>>> getFAQsL2(@RequestPayload HelpContentRequest request);

    /**
     * The CUP calls are separate methods. cupOtp sends only BaseRequest, cupTokenGenerator returns
     * a raw ApiResponse with no typed fields, and cupPayment replies with the imported
     * CupPaymentResponse.
     */
    @Endpoint("/cupQrDetails/v1/cupQRCode")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<QrCodeResponse>> cupQRCode(@RequestPayload QrCodeRequest request);

    /**
     * This shares LoginRequest and LoginResponse with mobileAppLoginWithOtp, so the compiler won't
     * catch one being used for the other.
     */
    @Endpoint("/mobileAppLoginWithoutOtp/v1/mobileAppLoginWithoutOtp")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<LoginResponse>> mobileAppLoginWithoutOtp(@RequestPayload LoginRequest request);

    @Endpoint("/changeMpin/v1/changeMpin")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse> changeMpin(@RequestPayload ChangeMpinRequest request);

    @Endpoint("/termsconditions/v1/getTermsAndConditions")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<TermsAndConditionsResponse>> getTermsAndConditions(@RequestPayload TermsAndConditionsRequest request);

    @Endpoint("/invite/v1/inviteFriend")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse> inviteFriend(@RequestPayload app.InviteLinkRequest request);

    @Endpoint("/generateCard/v1/generateCard")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<GenerateCardResponse>> generateCard(@RequestPayload CardDetails request);

    /**
     * updateProfile sends EmailUpdateRequest and replies with AccountDetailsResponse, the same
     * reply type as balanceInquiry, so code that reads that type serves both replies.
     */
    @Endpoint("/update/v1/updateProfile")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<AccountDetailsResponse>> updateProfile(@RequestPayload EmailUpdateRequest request);

    @Endpoint("/verifyUser/v1/verifyUserName")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<VerifyUserNameResponse>> verifyUserName(@RequestPayload VerifyUserNameRequest request);

    @Endpoint("/changeCardPin/v1/changeCardPin")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse> changeCardPin(@RequestPayload ChangeCardPinRequest request);

    /**
     * This path starts with a capital letter, as /CloseComplaint, /InsertComplaint and
     * /GetTempelateFields do, unlike most paths here. The case is part of the string and must be
     * kept exactly as written.
     */
    @Endpoint("/GetComplaints/v1/getComplaints")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<ComplaintsResponse>> getComplaints(@RequestPayload BaseRequest request);

    @Endpoint("/transactions/v1/findTransactions")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<List<TransactionRecord>>> findTransactions(@RequestPayload FindTransactionsRequest request);

    @Endpoint("/faqs/v1/getFAQs")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<List<QuestionSection>>> getFAQs(@RequestPayload HelpContentRequest request);

    @Endpoint("/getHraData/v1/getHraData")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<HraDataResponse>> getHraData(@RequestPayload BaseRequest request);

    @Endpoint("/transaction/v1/getTransactionType")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<List<TransactionType>>> getTransactionType(@RequestPayload BaseRequest request);

    /**
     * The method name leaves out the word Biometric that the path contains, so a search by path
     * finds this call under a different name. It sends AccountDetailsRequest.
     */
    @Endpoint("/mobileAppUserBiometricVerification/v1/mobileAppUserBiometricVerification")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<UserVerificationResponse>> mobileAppUserVerification(@RequestPayload AccountDetailsRequest request);

    /**
     * The method named getVideoLinks targets the "/l2" path. The unprefixed
     * "/videolinks/v1/getVideoLinks" is getStandardVideoLinks. Both take HelpContentRequest and
     * return List<VideoInfo>, so only the path tells them apart.
     */
    @Endpoint("/l2/videolinks/v1/getVideoLinks")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<List<VideoInfo>>> getVideoLinks(@RequestPayload HelpContentRequest request);

    /**
     * This takes CashPickupProcessRequest, which is separate from the CashPickupVerifyRequest of
     * cashPickupIRVerifyTransaction. Nothing in the interface forces verification to run before
     * processing.
     */
    @Endpoint("/cashPickupIRProcessTransaction/v1/cashPickupIRProcessTransaction")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<ProcessTransactionResponse>> cashPickupIRProcessTransaction(@RequestPayload CashPickupProcessRequest request);

    @Endpoint("/donation/v1/donationTransaction")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<DonationResponse>> donationTransaction(@RequestPayload BaseRequest request);

    @Endpoint("/changecardstatus/v1/changeCardStatus")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<ChangeCardStatusResponse>> changeCardStatus(@RequestPayload ChangeCardStatusRequest request);

    @Endpoint("/dormancy/v1/dormancyRemoval")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<DormancyResponse>> dormancyRemoval(@RequestPayload DormancyRequest request);

    /**
     * Favourites use three unrelated first segments: /getMobileAppFavourite for the list,
     * /favourites for adding and /deletemobileappfavourite for removal. Adding and removal share
     * FavouriteRequest and both return a raw ApiResponse.
     */
    @Endpoint("/deletemobileappfavourite/v1/deleteMobileAppFavourite")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse> deleteMobileAppFavourite(@RequestPayload FavouriteRequest request);

    @Endpoint("/cashPickupIRVerifyTransaction/v1/cashPickupIRVerifyTransaction")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<VerifyTransactionResponse>> cashPickupIRVerifyTransaction(@RequestPayload CashPickupVerifyRequest request);

    @Endpoint("/generateCardPin/v1/generateCardPin")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse> generateCardPin(@RequestPayload app.CardRequest request);

    @Endpoint("/getCardScheme/v1/getCardScheme")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<CardSchemeResponse>> getCardScheme(@RequestPayload CardSchemeRequest request);

    @Endpoint("/mobileAppLoginWithOtp/v1/mobileAppLoginWithOtp")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<LoginResponse>> mobileAppLoginWithOtp(@RequestPayload LoginRequest request);

    @Endpoint("/walletcnic/v1/walletToCnicTransaction")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<app.TransactionDetails>> walletToCnicTransaction(@RequestPayload SettingsRequest request);

    @Endpoint("/verifyraast/v1/verifyRaastLink")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<RaastLinkData>> verifyRaastLink(@RequestPayload BaseRequest request);

    @Endpoint("/mobileappaccountopening/v1/accountOpening")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<AccountOpeningResponse>> accountOpening(@RequestPayload AccountOpeningRequest request);

    @Endpoint("/delinkraast/v1/deLinkRaast")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<RaastLinkResponse>> deLinkRaast(@RequestPayload RaastLinkRequest request);

    @Endpoint("/bill/v1/billInquiry")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<BillPaymentDetails>> billInquiry(@RequestPayload PaymentRequest request);

    /**
     * getIBFTAccountTitle and getTransactionsFee are separate calls with their own request types,
     * so this transfer carries a title or fee only if the caller fetched it and put it into
     * InterBankFundTransferRequest.
     */
    @Endpoint("/interbankfund/v1/interBankFundTransferTransaction")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<InterBankTransferResponse>> interBankFundTransferTransaction(@RequestPayload InterBankFundTransferRequest request);

    @Endpoint("/generateRaastDynamicQr/v1/generateDynamicQrCode")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<QrResponse>> generateDynamicQrCode(@RequestPayload RaastQrRequest request);

    @Endpoint("/setcardpermission/v1/setCardPermission")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<CardPermissionResponse>> setCardPermission(@RequestPayload app.CardChannelRequest request);

    @Endpoint("/getcampaignvouchers/v1/getCampaignVouchers")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<CampaignResponse>> getCampaignVouchers(@RequestPayload BaseRequest request);

    /**
     * mobileAppBiometricAccountOpeningAlt uses this same path and request type but types the reply
     * as AccountOpeningResponse instead of BiometricAccountOpeningResponse. The method chosen
     * changes only how the reply is typed.
     */
    @Endpoint("/mobileAppBiometricAccountOpening/v1/mobileAppBiometricAccountOpening")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<BiometricAccountOpeningResponse>> mobileAppBiometricAccountOpening(@RequestPayload BiometricAccountOpeningRequest request);

    /**
     * The segment is spelled Tempelate here, matching the method and response names, and that
     * exact spelling is what the path holds.
     */
    @Endpoint("/GetTempelateFields/v1/getTempelateFields")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<GetTempelateFieldsResponse>> getTempelateFields(@RequestPayload TemplateFieldsRequest request);

    @Endpoint("/purposecode/v1/getPurposeCodeList")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<List<PurposeCode>>> getPurposeCodeList(@RequestPayload BaseRequest request);

    @Endpoint("/cupTransaction/v1/cupPayment")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<CupPaymentResponse>> cupPayment(@RequestPayload CupPaymentRequest request);

    @Endpoint("/validatedeviceappversion/v1/checkDeviceAppVersion")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<AppVersionCheckResponse>> checkDeviceAppVersion(@RequestPayload AppVersionCheckRequest request);

    @Endpoint("/p2ptitlefetchraast/v1/p2ptitleFetchRaast")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<RaastTitleFetchResponse>> p2ptitleFetchRaast(@RequestPayload RaastTitleFetchRequest request);

    @Endpoint("/getCardList/v1/getCardList")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<CardListResponse>> getCardList(@RequestPayload CardListRequest request);

    @Endpoint("/customerLoanFee/v1/customerLoanFee")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<CustomerLoanFeeResponse>> customerLoanFee(@RequestPayload CustomerLoanFeeRequest request);

    /**
     * This has the same path and BiometricAccountOpeningRequest as
     * mobileAppBiometricAccountOpening. Choosing this method gives the reply the
     * AccountOpeningResponse type that accountOpening also uses.
     */
    @Endpoint("/mobileAppBiometricAccountOpening/v1/mobileAppBiometricAccountOpening")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<AccountOpeningResponse>> mobileAppBiometricAccountOpeningAlt(@RequestPayload BiometricAccountOpeningRequest request);

    /**
     * The bundle calls use three request shapes: BundleListRequest here, BaseRequest for
     * bundleInquiry and BundleOrderRequest for bundlesTransaction.
     */
    @Endpoint("/bundles/v1/getBundles")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<BundlesResponse>> getBundles(@RequestPayload BundleListRequest request);

    @Endpoint("/promotions/v1/getPromotions")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<List<Promotion>>> getPromotions(@RequestPayload BaseRequest request);

    @Endpoint("/getRaastQrExpiry/v1/getQrExpiry")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<SessionState>> getQrExpiry(@RequestPayload QrExpiryRequest request);

    @Endpoint("/getMobileAppFavourite/v1/getMobileAppFavourite")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<List<MenuItemEntity>>> getMobileAppFavourite(@RequestPayload BaseRequest request);

    @Endpoint("/favourites/v1/addMobileAppFavourite")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse> addMobileAppFavourite(@RequestPayload FavouriteRequest request);

    /**
     * createMpin and resetMpinConfirm both take MpinRequest and return a raw ApiResponse, so only
     * the path tells the two apart.
     */
    @Endpoint("/createMpin/v1/createMpin")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse> createMpin(@RequestPayload MpinRequest request);

    @Endpoint("/balance/v1/balanceInquiry")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<AccountDetailsResponse>> balanceInquiry(@RequestPayload BalanceInquiryRequest request);

    @Endpoint("/getQRRetailersByDistance/v1/getQRRetailersByDistance")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<List<StoreLocation>>> getQRRetailersByDistance(@RequestPayload DistanceSearchRequest request);

    /**
     * This replies with CampaignResponse, the same type getCampaignVouchers returns, but it is
     * sent with a ClaimRequest rather than BaseRequest.
     */
    @Endpoint("/performcampaignrewardtransaction/v1/performCampaignRewardTransaction")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<CampaignResponse>> performCampaignRewardTransaction(@RequestPayload ClaimRequest request);

    @Endpoint("/loanDebit/v1/loanDebit")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<LoanDebitResponse>> loanDebit(@RequestPayload AmountRequest request);

    @Endpoint("/decodeRaastQr/v1/decodeRaastQr")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<PaymentModel>> decodeRaastQr(@RequestPayload RaastQrRequest request);

    @Endpoint("/getCustomerLoans/v1/getCustomerLoans")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<CustomerLoansResponse>> getCustomerLoans(@RequestPayload CustomerLoansRequest request);

    @Endpoint("/resetmpinconfirm/v1/resetMpinConfirm")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse> resetMpinConfirm(@RequestPayload MpinRequest request);

    @Endpoint("/accountstatement/v1/getAccountStatementDetails")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse> getAccountStatementDetails(@RequestPayload AccountStatementRequest request);

    @Endpoint("/getCupOtp/v1/cupOtp")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<CupOtpResponse>> cupOtp(@RequestPayload BaseRequest request);

    @Endpoint("/getCupToken/v1/cupTokenGenerator")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse> cupTokenGenerator(@RequestPayload CupTokenRequest request);

    @Endpoint("/CloseComplaint/v1/closeComplaint")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<CloseComplaintResponse>> closeComplaint(@RequestPayload CloseComplaintRequest request);

    /**
     * The data part is the List<BankItem> itself rather than a response object holding it, as with
     * the other list replies such as getPromotions and getPurposeCodeList.
     */
    @Endpoint("/banklist/v1/getBankList")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<List<BankItem>>> getBankList(@RequestPayload BankListRequest request);

    @Endpoint("/companies/v1/getCompanies")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<CategoryCompaniesResponse>> getCompanies(@RequestPayload CompanyListRequest request);

    /**
     * This uses its own request and response types, while its validation step under /transferinout
     * replies with BankAccount. The two calls share nothing a caller could pass along unchanged.
     */
    @Endpoint("/transferinouttransaction/v1/transferInAndOutTransaction")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<TransferInOutTransactionResponse>> transferInAndOutTransaction(@RequestPayload TransferInOutTransactionRequest request);

    @Endpoint("/InsertComplaint/v1/insertComplaint")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<InsertComplaintResponse>> insertComplaint(@RequestPayload InsertComplaintRequest request);

    @Endpoint("/transferinout/v1/transferInAndOutValidation")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<BankAccount>> transferInAndOutValidation(@RequestPayload TransferInOutValidationRequest request);

    /**
     * Own-account transfer from o.InitiateTransferClickListener; its reply goes to app.TransferCallback, which
     * reads the linked BankAccount as for transferInAndOutValidation. No endpoint string survives for it.
     */
    getNotification<ApiResponse<BankAccount>> initiateTransfer(@RequestPayload AccountTransferRequest request);

    @Endpoint("/telco/v1/getTelco")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<TelcoListResponse>> getTelco(@RequestPayload BaseRequest request);

    /**
     * This takes OtpVerificationRequest, while the resend calls take ResendOtpRequest or
     * OtpRequest. resendOtp is overloaded on those two types, so the declared type of the argument
     * decides which of the two resendOtp methods is called.
     */
    @Endpoint("/resetmpinverify/v1/resetMpinVerifyOtp")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse> resetMpinVerifyOtp(@RequestPayload OtpVerificationRequest request);

    /**
     * Sends a new OTP during the MPIN reset; no endpoint string survives for it.
     */
    getNotification<ApiResponse> resendOtp(@RequestPayload ResendOtpRequest request);

    /**
     * Checks the OTP of the registration flow; no endpoint string survives for it.
     */
    getNotification<ApiResponse> verifyOtp(@RequestPayload OtpRequest request);

    /**
     * Sends a new registration OTP for the device; no endpoint string survives for it.
     */
    getNotification<ApiResponse> resendOtp(@RequestPayload OtpRequest request);

    /**
     * Sends a new registration OTP for the CNIC flow; no endpoint string survives for it.
     */
    getNotification<ApiResponse> resendCnicOtp(@RequestPayload OtpRequest request);

    /**
     * Together with getFAQs, this is one of the two help content calls without a prefix. Both send
     * HelpContentRequest, as their /l2 forms do.
     */
    @Endpoint("/videolinks/v1/getVideoLinks")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<List<VideoInfo>>> getStandardVideoLinks(@RequestPayload HelpContentRequest request);

    /**
     * The invite calls getInviteFriendMessage, inviteFriend, inviteFriendCountsDetails and this
     * one each take different request types. Their first segments (/getinvitefriend, /invite,
     * /invitefriendcounts, /inviteFriend) differ in wording and case, so no path can be built from
     * a shared stem.
     */
    @Endpoint("/inviteFriend/v1/inviteFriendFetchDetails")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<List<CashbackInvite>>> inviteFriendFetchDetails(@RequestPayload InviteDetailsRequest request);

    /**
     * The purchase replies with BundlePurchaseResponse from the app package, whereas getBundles
     * replies with BundlesResponse. The listing reply type is not the purchase request type, so
     * the caller fills BundleOrderRequest itself.
     */
    @Endpoint("/paybundles/v1/bundlesTransaction")
    @EventBus("content-type:application/json")
    getNotification<ApiResponse<BundlePurchaseResponse>> bundlesTransaction(@RequestPayload BundleOrderRequest request);

    /**
     * Fetches the list that the session list screen shows; no endpoint string survives for it.
     */
    getNotification<ApiResponse<List<Object>>> getData(@RequestPayload BaseRequest request);
}
