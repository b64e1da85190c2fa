/*
 * One blood sugar record read by Gson, with every field kept as a string. setType and setTag can
 * replace the parsed type and tag after parsing; the other fields only come from JSON.
 */
package com.sq580.user.entity.care.bs;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.widgets.decoration.ItemDecorationTag;

public class CareBloodSugarVal implements ItemDecorationTag {

    @SerializedName("time")
    private String time;

    @SerializedName("type")
    private String type;

    @SerializedName("bgValue")
    private String bgValue;

    @SerializedName("level")
    private String level;

    @SerializedName("tag")
    private String tag;

    @SerializedName("logId")
    private String logId;

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBgValue() {
        return bgValue;
    }

    public String getLevel() {
        return level;
    }

    /**
     * Returns the tag field as the ItemDecorationTag value. It is null when the JSON has no tag
     * and setTag was never called.
     */
    @Override
    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getLogId() {
        return logId;
    }
}
