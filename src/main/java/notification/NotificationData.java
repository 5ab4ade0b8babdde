/*
 * A plain mutable holder with public fields and no logic, so a JSON mapper can fill each field by
 * name when the list is saved and read back. Any text field the message or stored entry lacks
 * stays null.
 */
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
    /**
     * Kept as the text the message sent; nothing here parses it.
     */
    public String datetime;
    /** Arrival time, epoch milliseconds as text. */
    public String timestamp;
    /**
     * Both booleans default to false when a message or stored entry lacks them.
     */
    public boolean ongoing;
    public boolean showBuy;
    /** The list's names for itemType and folderWise, copied from them when the message is kept. */
    public String type;
    public String isFolderWise;
    /** "BROADCAST" for an admin broadcast message, which opens the admin chat. */
    public String messageType;
    /** The doubt a doubt notification opens. */
    public String doubtTitle;
    public String doubtText;
    public String doubtImage;
    public String doubtTime;
    public String doubtUserName;
    /** Milliseconds after which the shown notification goes away; 0 keeps it. */
    public long dismissAfter;
}
