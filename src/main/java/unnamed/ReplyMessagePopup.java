/*
 * Inflates pop_video_reply at full width and content height. The two reply items send their own
 * displayed text through the listener, and the cancel item dismisses the popup. The popup is
 * focusable, by the last constructor argument.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sq580.user.R;

/** Bottom popup of the invitation screen: short replies sent with the rejection, and cancel. */
public class ReplyMessagePopup extends PopupWindow {

    public ReplyMessagePopup(Activity activity, ReplyMessageListener listener) {
        super(View.inflate(activity, R.layout.pop_video_reply, null), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background is set so that outside touches can dismiss the popup; being transparent, it
        // keeps the layout's own look.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        // The shared listener sends whatever text the tapped view shows, so changing a reply's
        // wording in the layout changes the message sent; both items must be TextViews for the
        // cast.
        View.OnClickListener reply = v -> listener.onReply(((TextView) v).getText().toString());
        getContentView().findViewById(R.id.video_reply_busy_tv).setOnClickListener(reply);
        getContentView().findViewById(R.id.video_reply_later_tv).setOnClickListener(reply);
        // Cancel only dismisses; it sends no rejection.
        getContentView().findViewById(R.id.video_reply_cancel_tv).setOnClickListener(v -> dismiss());
    }
}
