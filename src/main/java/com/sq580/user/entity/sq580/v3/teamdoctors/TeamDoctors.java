/*
 * Outer wrapper that Gson fills from a JSON object whose "data" key holds a TeamDoctorsData. The
 * getter, setter and toString pass that object through.
 */
package com.sq580.user.entity.sq580.v3.teamdoctors;

import com.google.gson.annotations.SerializedName;

public class TeamDoctors {
    @SerializedName("data")
    private TeamDoctorsData data;

    public TeamDoctorsData getData() {
        return data;
    }

    public void setData(TeamDoctorsData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "TeamDoctors{" +
                "data=" + data +
                '}';
    }
}
