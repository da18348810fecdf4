package app;

import o.BaseRequest;

/**
 * Body of the UnionPay enrolment check: the device's FCM token and the mobile number.
 */
public class EnrollmentRequest extends BaseRequest {
    public String fcmToken;
    public String mobileNo;
}
