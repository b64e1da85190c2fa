/*
 * Wraps an action name and its args string into a JSON object string; a JSONException is printed
 * and the partly filled object is still returned.
 */
package com.sq580.user.ui.activity.webview.utils;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SendActionUtil {
    public static String getActionStr(String action, String args) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("action", action);
            jsonObject.put("args", args);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

}
