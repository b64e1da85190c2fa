/*
 * One reservation record read by Gson: a status int, available and confirmed flags, a reserQr
 * string, a long id, an ordnumber string, sname, begin and end longs, a vaccines list, and
 * children and certification strings. No field has a setter, so every value stays as parsed.
 * available and confirmed are separate booleans that read false when absent, and nothing here ties
 * them to status.
 */
package com.sq580.user.entity.sq580.reservation.epi;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class EpiRecord {

    @SerializedName("status")
    private int status;

    @SerializedName("available")
    private boolean available;

    @SerializedName("confirmed")
    private boolean confirmed;

    @SerializedName("reserQr")
    private String reserQr;

    @SerializedName("id")
    private long id;

    @SerializedName("ordnumber")
    private String ordnumber;

    @SerializedName("sname")
    private String sname;

    /**
     * begin and end are raw longs, and nothing checks that begin comes before end.
     */
    @SerializedName("begin")
    private long begin;

    @SerializedName("end")
    private long end;

    /**
     * vaccines is null, not an empty list, when the key is missing.
     */
    @SerializedName("vaccines")
    private List<String> vaccines;

    @SerializedName("children")
    private String children;

    @SerializedName("certification")
    private String certification;

    public int getStatus() {
        return status;
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public String getReserQr() {
        return reserQr;
    }

    public long getId() {
        return id;
    }

    public String getOrdnumber() {
        return ordnumber;
    }

    public String getSname() {
        return sname;
    }

    public long getBegin() {
        return begin;
    }

    public long getEnd() {
        return end;
    }

    public List<String> getVaccines() {
        return vaccines;
    }

    public String getChildren() {
        return children;
    }

    public String getCertification() {
        return certification;
    }
}
