package com.sq580.user.entity.sq580.telemedicine;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Page of InquiryDoctor entries plus a total. total is read from the JSON, not counted from rooms,
 * so the two can differ.
 */
public class Rooms {

    @SerializedName("rooms")
    private List<InquiryDoctor> rooms;

    @SerializedName("total")
    private int total;

    public List<InquiryDoctor> getRooms() {
        return rooms;
    }

    public int getTotal() {
        return total;
    }
}
