/*
 * Gson builds this tree from the top down. The outer object extends DataErrorMes and holds one
 * DataBean under "data", and that DataBean holds the range bounds and a list of DateIntervalBean
 * entries. Nothing here checks that each serviceDate falls between startDate and endDate, or that
 * the list is sorted; callers get the entries in the server's order.
 */
package com.sq580.user.entity.shop.order;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.net.DataErrorMes;

import java.util.List;

/**
 * The bookable service dates of a good: the calendar's first and last day and one entry per date.
 */
public class OrderDateIntervalData extends DataErrorMes {

    /**
     * data is null when the response has no "data" object, so getData().getDate() needs a null
     * check at each step.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        @SerializedName("startDate")
        private long startDate;

        @SerializedName("endDate")
        private long endDate;

        /**
         * date stays null, not an empty list, when its key is missing, and the getter returns the
         * same list object rather than a copy.
         */
        @SerializedName("date")
        private List<DateIntervalBean> date;

        public long getStartDate() {
            return startDate;
        }

        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }

        public long getEndDate() {
            return endDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public List<DateIntervalBean> getDate() {
            return date;
        }

        public void setDate(List<DateIntervalBean> date) {
            this.date = date;
        }

        public static class DateIntervalBean {

            /**
             * serviceDate keeps the raw long from the server, and reads 0 when the key is absent.
             */
            @SerializedName("serviceDate")
            private long serviceDate;

            @SerializedName("numcount")
            private int numcount;//当天剩余可约数

            public long getServiceDate() {
                return serviceDate;
            }

            public void setServiceDate(long serviceDate) {
                this.serviceDate = serviceDate;
            }

            public int getNumcount() {
                return numcount;
            }

            public void setNumcount(int numcount) {
                this.numcount = numcount;
            }
        }
    }
}
