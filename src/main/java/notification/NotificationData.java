package notification;

/**
 * One push notification as the app keeps it: what the message carried (title, body, image, the
 * item it opens, the topic it came through ...) and when it arrived. The stored list of them lives
 * under NOTIFICATION_LIST as JSON.
 */
public class NotificationData {
    public int id;
    public String title;
    public String body;
    public String notificationTitle;
    public String image;
    public String url;
    public String itemType;
    public String itemId;
    public String tileType;
    public String topicUrl;
    public String notificationType;
    public String phoneNumber;
    public String courseId;
    public String roomId;
    public String folderWise;
    public String ytFlag;
    public String doubt;
    public String doubtId;
    public String examId;
    public String datetime;
    /** Arrival time, epoch milliseconds as text. */
    public String timestamp;
    public boolean ongoing;
    public boolean showBuy;
    /** Milliseconds after which the shown notification goes away; 0 keeps it. */
    public long dismissAfter;
}
