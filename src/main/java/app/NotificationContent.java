/*
 * Plain holder of notification text, title, image path and content fields.
 */
package app;

public final class NotificationContent {
    public String content;
    public String contentType;
    public String notificationImagePath;
    public String text;
    public String title;

    private String name;
    private String id;
}
