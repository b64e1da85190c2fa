/*
 * Groups vaccines into two lists of VaccineDataBean, read by Gson from the oneClassVaccines and
 * twoClassVaccines keys. Either list is null when its key is missing, and the getters return the
 * stored lists themselves. toString prints both lists through each element's toString.
 */
package com.sq580.user.entity.sq580.reservation.epi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VaccineListData {
    @SerializedName("oneClassVaccines")
    private List<VaccineDataBean> oneClassVaccines;
    @SerializedName("twoClassVaccines")
    private List<VaccineDataBean> twoClassVaccines;

    public List<VaccineDataBean> getOneClassVaccines() {
        return oneClassVaccines;
    }

    public void setOneClassVaccines(List<VaccineDataBean> oneClassVaccines) {
        this.oneClassVaccines = oneClassVaccines;
    }

    public List<VaccineDataBean> getTwoClassVaccines() {
        return twoClassVaccines;
    }

    public void setTwoClassVaccines(List<VaccineDataBean> twoClassVaccines) {
        this.twoClassVaccines = twoClassVaccines;
    }

    @Override
    public String toString() {
        return "VaccineListData{" +
                "oneClassVaccines=" + oneClassVaccines +
                ", twoClassVaccines=" + twoClassVaccines +
                '}';
    }
}
