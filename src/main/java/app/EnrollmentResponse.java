package app;

/**
 * Answer of the UnionPay enrolment check: whether the user is enrolled, and else the SMS sender
 * whose OTP message the consent prompt waits for.
 */
public class EnrollmentResponse {
    public boolean enrolled;
    public String sender;
}
