/*
 * Lets a web page open the illness-sharing screen through the SHARE_ILLNESS bridge action; no
 * other action is handled.
 */
package com.sq580.user.ui.activity.webview.presenter;

import android.os.Bundle;

import com.sq580.jsbridge.CallBackFunction;
import com.sq580.user.ui.activity.shareillness.ShareIllnessActivity;
import com.sq580.user.ui.activity.webview.BaseWvActivity;

public class ShareIllnessIml extends BaseWvIml {

    public ShareIllnessIml(BaseWvActivity activity) {
        super(activity);
    }

    @Override
    public void handleAction(String action, String data, CallBackFunction function, BaseWvActivity activity) {
        switch (action) {
            case "SHARE_ILLNESS":
                Bundle bundle = new Bundle();
                bundle.putString("", "");
                // The web page stays underneath, and no reply is sent through function.
                activity.readyGo(ShareIllnessActivity.class, bundle);
                break;
        }
    }
}
