package cn.jpush.android.api;

/** Stand-in for JPush's CustomMessage (JPush SDK, not served): a pass-through message. */
public class CustomMessage {
    /**
     * Holds only four fields; the SDK's class also carries others, such as contentType.
     */
    public String messageId;
    public String title;
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId=" + messageId + ", title=" + title + ", message=" + message + ", extra=" + extra + "}";
    }
}
