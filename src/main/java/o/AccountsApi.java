package o;

/**
 * The prefetch calls of AccountsService. An instance is reached only through the program's hidden
 * class lookups.
 */
public interface AccountsApi {
    getNotification sendCategory(CompaniesRequest request);

    getNotification fetchBalance(BalanceInquiryRequest request);

    getNotification fetchMenuList(MenuListRequest request);

    getNotification fetchBankList(BankListRequest request);
}
