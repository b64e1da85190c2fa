/*
 * Handles a promotion page. After the base handler runs, HDPT_INVOKE_SHARE parses the page's share
 * data and opens a share popup.
 */
package com.sq580.user.ui.activity.webview.presenter;

import com.sq580.jsbridge.CallBackFunction;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.user.entity.webview.promotion.PromotionShare;
import com.sq580.user.ui.activity.webview.BaseWvActivity;
import com.sq580.user.widgets.popuwindow.SharePop;

public class PromotionIml extends BaseWvIml
{

    public PromotionIml(BaseWvActivity wvActivity)
    {
        super(wvActivity);
    }

    @Override
    public void handleAction(String action, String data, CallBackFunction function, BaseWvActivity activity)
    {
        super.handleAction(action, data, function, activity);
        switch (action)
        {
            case "HDPT_INVOKE_SHARE":
                PromotionShare promotionShare = GsonUtil.fromJson(data, PromotionShare.class);
                // Only type 3 shares open the popup; a null parse result or any other type is
                // ignored. The title and content come from the page, and the parsed object is
                // passed on whole.
                if (promotionShare != null && promotionShare.getType() == 3)
                {
                    SharePop.newInstance(activity, 3, promotionShare.getTitle(), promotionShare.getContent(), promotionShare).showPopupWindow();
                }
                break;

            default:
                break;
        }
    }
}
