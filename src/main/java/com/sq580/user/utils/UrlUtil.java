/*
 * Reads one query parameter. Without a '?' the whole URL is split on '&', the last pair containing
 * name wins, and no match gives "". For example, "a?x=1&y=2" with "y" gives "2".
 */
package com.sq580.user.utils;

public abstract class UrlUtil {
    public static String getValueByName(String url, String name) {
        String tempUrl = url.substring(url.indexOf("?") + 1);
        String[] temp = tempUrl.split("\\&");
        String type = "";
        for (String aTemp : temp) {
            if (aTemp.contains(name)) {
                type = aTemp.replace(name + "=", "");
            }
        }
        return type;
    }
}
