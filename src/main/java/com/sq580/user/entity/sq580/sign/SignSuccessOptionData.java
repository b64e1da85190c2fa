package com.sq580.user.entity.sq580.sign;

import com.google.gson.annotations.SerializedName;

/**
 * Pairs an option name with an int icon. Both have setters, so instances can be built in code as
 * well as parsed from the optionName and icon keys.
 */
public class SignSuccessOptionData {

    @SerializedName("optionName")
    private String optionName;

    @SerializedName("icon")
    private int icon;

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
