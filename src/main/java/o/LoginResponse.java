/*
 * A plain data object for a login reply. It holds tokens, the session id and expiry time, customer
 * id, email and balance, OTP settings, and a cool-off period. It also holds lists of allowed menu
 * categories, promotion banners and splash screen entries.
 */
package o;

import java.util.List;

public final class LoginResponse {
    public String access_token;
    public List<MenuCategory> allowedMenusList;
    public long balance;
    public long customerId;
    public String emailId;
    public Boolean isAllowOtp;
    public String loginCoolOffPeriod;
    public int otpTimeOut;
    public List<Promotion> promotionBannerDetailList;
    private String refresh_token;
    public int sessionExpiryTime;
    public String sessionId;
    private SplashScreenBean splashScreenBean;
    public List<SplashScreenBean> splashScreenBeanList;
    public Boolean testNumber;
    public String ufoneSender;
}
