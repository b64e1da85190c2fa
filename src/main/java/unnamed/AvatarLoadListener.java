/*
 * Extends the library's no-op loading listener and overrides only the failure case. It logs the
 * URI and the failure type under the activity's class name as the Logger tag; start, completion
 * and cancel keep the default empty behaviour.
 */
package unnamed;

import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.orhanobut.logger.Logger;
import com.sq580.user.ui.activity.video.invitation.VideoInvitationActivity;

/** The caller's avatar on the invitation screen: a failed load (the default avatar shows) is logged. */
public class AvatarLoadListener extends SimpleImageLoadingListener {
    private final String mTag;

    public AvatarLoadListener(VideoInvitationActivity activity) {
        // Only the class name is kept, not the activity itself.
        mTag = activity.getClass().getSimpleName();
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        Logger.t(mTag).i("avatar " + imageUri + " not loaded: " + failReason.getType());
    }
}
