/*
 * Handles bridge actions for a health archive page. Every action first goes to the base handler.
 * FETCH_SEARCH_AREA then opens a city picker popup and, after a pick, returns the chosen city and
 * district names and codes as JSON through the callback.
 */
package com.sq580.user.ui.activity.webview.presenter;

import com.sq580.jsbridge.CallBackFunction;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.user.entity.healtharchive.QueryAreaBody;
import com.sq580.user.ui.activity.webview.BaseWvActivity;
import com.sq580.user.widgets.popuwindow.archive.ArchiveCityPop;

public class HealthArchiveIml extends BaseWvIml
{

    public HealthArchiveIml(BaseWvActivity wvActivity)
    {
        super(wvActivity);
    }

    public void handleAction(String action, String data, CallBackFunction function, BaseWvActivity activity)
    {
        super.handleAction(action, data, function, activity);
        switch (action)
        {
            case "FETCH_SEARCH_AREA":
                // The province argument is unused; only the city and district fill the query body,
                // and the callback fires each time the listener runs.
                ArchiveCityPop cityPop = new ArchiveCityPop(activity, (province, city, district) ->
                {
                    QueryAreaBody queryAreaBody = new QueryAreaBody();
                    queryAreaBody.setCityname(city.getName());
                    queryAreaBody.setCitycode(city.getCode());
                    queryAreaBody.setDistrictcode(district.getCode());
                    queryAreaBody.setDistrictname(district.getName());
                    function.onCallBack(GsonUtil.toJson(queryAreaBody));
                });
                cityPop.showPopupWindow();
                break;

            default:
                break;
        }
    }
}
