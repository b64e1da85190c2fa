package razerdp.basepopup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

/**
 * Stand-in for BasePopup's BasePopupWindow in its first (1.x) API, which the code is written
 * against (Maven Central serves only 3.x, a different API). A full-screen PopupWindow over the
 * activity: the subclass gives the view (getPopupView), the part that animates in (getAnimaView,
 * with getShowAnimation) and the part whose tap closes it (getClickToDismissView). The base
 * constructor calls getPopupView, so mPopupView is ready when the subclass constructor runs.
 */
public abstract class BasePopupWindow {

    protected Activity mContext;
    protected View mPopupView;
    protected PopupWindow mPopupWindow;
    protected View mAnimaView;
    protected View mDismissView;

    public BasePopupWindow(Activity context) {
        mContext = context;
        mPopupView = getPopupView();
        mPopupWindow = new PopupWindow(mPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDismissView = getClickToDismissView();
        if (mDismissView != null) {
            mDismissView.setOnClickListener(v -> dismiss());
        }
        mAnimaView = getAnimaView();
    }

    public abstract Animation getShowAnimation();

    public abstract View getClickToDismissView();

    public abstract View getPopupView();

    public abstract View getAnimaView();

    public void showPopupWindow() {
        View anchor = mContext.getWindow().getDecorView();
        mPopupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        Animation animation = getShowAnimation();
        if (animation != null && mAnimaView != null) {
            mAnimaView.startAnimation(animation);
        }
    }

    public void dismiss() {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        mPopupWindow.setOnDismissListener(listener);
    }

    public Animation getTranslateAnimation(int start, int end, int durationMillis) {
        Animation animation = new TranslateAnimation(0, 0, start, end);
        animation.setDuration(durationMillis);
        animation.setFillEnabled(true);
        animation.setFillAfter(true);
        return animation;
    }
}
