/*
 * Gson response wrapper that adds a list of CarePeople under "data" to the DataErrorMes fields.
 * toString prints the list through each CarePeople's own toString.
 */
package com.sq580.user.entity.care.publicentity;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;

import java.util.List;

public class CarePeopleData extends DataErrorMes {

    @SerializedName("data")
    private List<CarePeople> data;

    public List<CarePeople> getData() {
        return data;
    }

    public void setData(List<CarePeople> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CarePeopleData{" +
                "data=" + data +
                '}';
    }
}
