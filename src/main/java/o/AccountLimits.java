package o;

/** The debit and credit limits of an account, allowed and still available, as the profile reply carries them. */
public final class AccountLimits {
    public long allowedDailyDebitLimit;
    public long allowedMonthlyDebitLimit;
    public long allowedAbsoluteDebitLimit;
    public long dailyAvaiableDebitLimit;
    public long monthlyAvaiableDebitLimit;
    public long yearlyAvaiableDebitLimit;
    public long allowedDailyCreditLimit;
    public long allowedMonthlyCreditLimit;
    public long allowedAbsoluteCreditLimit;
    public long dailyAvaiableCreditLimit;
    public long monthlyAvaiableCreditLimit;
    public long yearlyAvaiableCreditLimit;
}
