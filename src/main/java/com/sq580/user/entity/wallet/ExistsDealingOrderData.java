/*
 * Response wrapper adding a DealingOrder under key data to the inherited DataErrorMes fields. data
 * is null when the key is absent.
 */
package com.sq580.user.entity.wallet;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;

public class ExistsDealingOrderData extends DataErrorMes {
    @SerializedName("data")
    private DealingOrder data;

    public DealingOrder getData() {
        return data;
    }

    public void setData(DealingOrder data) {
        this.data = data;
    }

    /**
     * Static nested type carrying one int hasRefund. A missing key and an explicit 0 both read as
     * 0.
     */
    public static class DealingOrder {
        @SerializedName("hasRefund")
        private int hasRefund;

        public int getHasRefund() {
            return hasRefund;
        }

        public void setHasRefund(int hasRefund) {
            this.hasRefund = hasRefund;
        }
    }
}
