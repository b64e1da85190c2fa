/*
 * Extends DataErrorMes with a "data" array of CancelReason entries. Each entry pairs an id and
 * text from the reply with a selection flag that the client toggles through setSelected.
 */
package com.sq580.user.entity.shop;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;
import java.util.List;

public class CancelOrderReasonData extends DataErrorMes {
    @SerializedName("data")
    private List<CancelReason> data;

    public List<CancelReason> getData() {
        return data;
    }

    public void setData(List<CancelReason> data) {
        this.data = data;
    }

    public static class CancelReason {
        @SerializedName("cancelReasonId")
        private int cancelReasonId;
        @SerializedName("cancelReason")
        private String cancelReason;
        private boolean isSelected;

        public int getCancelReasonId() {
            return cancelReasonId;
        }

        public void setCancelReasonId(int cancelReasonId) {
            this.cancelReasonId = cancelReasonId;
        }

        public String getCancelReason() {
            return cancelReason;
        }

        public void setCancelReason(String cancelReason) {
            this.cancelReason = cancelReason;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }
    }
}
