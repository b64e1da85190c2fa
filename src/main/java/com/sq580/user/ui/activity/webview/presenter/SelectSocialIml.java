/*
 * Bridges a social-selection web page to the app: a chosen social record is parsed from the page's
 * JSON and broadcast as an event tagged with the uuid given at construction, and a request for the
 * default one is broadcast as its own event, either of which closes the page. Location requests
 * are answered with the app's stored coordinates and city.
 */
package com.sq580.user.ui.activity.webview.presenter;

import com.sq580.jsbridge.CallBackFunction;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.user.entity.sq580.socialhomepage.SocialBase;
import com.sq580.user.entity.webview.Location;
import com.sq580.user.eventbus.GetDefaultSocialEvent;
import com.sq580.user.eventbus.SelectSocialEvent;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.activity.webview.BaseWvActivity;

public class SelectSocialIml extends BaseWvIml {
    public String mUuidStr;

    public SelectSocialIml(BaseWvActivity activity, String uuid) {
        super(activity);
        mUuidStr = uuid;
    }

    @Override
    public void handleAction(String action, String data, final CallBackFunction function, BaseWvActivity activity) {
        switch (action) {
            case "Social_SelectSocial":
            case "DOC_SOCIAL_SELECTED":
                SocialBase socialBase = GsonUtil.fromJson(data, SocialBase.class);
                // A payload that fails to parse leaves the page open and posts nothing.
                if (socialBase != null) {
                    activity.postEvent(new SelectSocialEvent(socialBase, mUuidStr));
                    activity.finish();
                }
                break;
            case "GET_DEFAULT_SOCIAL":
                activity.postEvent(new GetDefaultSocialEvent());
                activity.finish();
                break;
            case "GET_LOCATION":
                Location location = new Location(HttpUrl.LATITUDE, HttpUrl.LONGITUDE, HttpUrl.CITY);
                function.onCallBack(GsonUtil.toJson(location));
                break;
        }
    }
}
