/*
 * Gson response wrapper whose "data" key holds the list of BookingRecord entries, with
 * DataErrorMes's fields inherited alongside.
 */
package com.sq580.user.entity.sq580;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;

import java.util.List;

/**
 * Get visit booking records
 */
public class BookingRecordData extends DataErrorMes {

    /**
     * Null, not an empty list, when the response has no data key.
     */
    @SerializedName("data")
    private List<BookingRecord> data;

    public List<BookingRecord> getData() {
        return data;
    }

    public void setData(List<BookingRecord> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "BookingRecordData{" +
                "data=" + data +
                '}';
    }
}
