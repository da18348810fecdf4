/*
 * Data holder for one splash entry: menu and parent categories, image path and telco id as public
 * fields, plus private strings for attachment, count, dates, file path, IP, remaining views and
 * splash type.
 */
package o;

public final class SplashScreenBean {
    public int menuCategory;
    public String menuName;
    public int parentCategory;
    private String attachmentName;
    private String count;
    private String expiryDate;
    private String filePath;
    public String imagePath;
    private String ip;
    private String remainingViews;
    private String splashType;
    private String startDate;
    public int telcoId;
}
