package cn.jpush.android.api;

/** Stand-in for JPush's NotificationMessage (JPush SDK, not served): a notification's title, text and extras (JSON). */
public class NotificationMessage {
    /**
     * Carries only four of the SDK's fields; notificationId, for one, is absent.
     */
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{msgId=" + msgId + ", title=" + notificationTitle + ", extras=" + notificationExtras + "}";
    }
}
