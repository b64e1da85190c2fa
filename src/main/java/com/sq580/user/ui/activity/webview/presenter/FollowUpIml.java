/*
 * Bridge handler whose handleAction takes any action and does nothing with it; it does not call
 * the base handler either.
 */
package com.sq580.user.ui.activity.webview.presenter;

import com.sq580.jsbridge.CallBackFunction;
import com.sq580.user.ui.activity.webview.BaseWvActivity;

public class FollowUpIml extends BaseWvIml
{

    public FollowUpIml(BaseWvActivity wvActivity)
    {
        super(wvActivity);
    }

    public void handleAction(String action, String data, CallBackFunction function, BaseWvActivity activity)
    {

    }

}
