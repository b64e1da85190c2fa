/*
 * One stored record read by Gson: a time string, an "_id", three level strings, and a list of type
 * and value pairs held in ValuesBean. Every field arrives as a String, so callers parse whatever
 * they need. Both classes implement Serializable, and the nested one must too: serializing a
 * record walks its values list, and a non-serializable element would throw
 * NotSerializableException.
 */
package com.sq580.user.entity.sq580.bloodrecord;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class RecordsBean implements Serializable {

    @SerializedName("time")
    private String time;

    /**
     * values is null when the key is missing, and the getter returns the stored list rather than a
     * copy.
     */
    @SerializedName("values")
    private List<RecordsBean.ValuesBean> values;

    @SerializedName("_id")
    private String _id;

    @SerializedName("littlelevel")
    private String littlelevel;

    @SerializedName("largelevel")
    private String largelevel;

    @SerializedName("level")
    private String level;

    public String getTime() {
        return time;
    }

    public List<RecordsBean.ValuesBean> getValues() {
        return values;
    }

    public String get_id() {
        return _id;
    }

    public String getLittlelevel() {
        return littlelevel;
    }

    public String getLargelevel() {
        return largelevel;
    }

    public String getLevel() {
        return level;
    }

    public static class ValuesBean implements Serializable {

        @SerializedName("type")
        private String type;

        @SerializedName("value")
        private String value;

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

    }
}
