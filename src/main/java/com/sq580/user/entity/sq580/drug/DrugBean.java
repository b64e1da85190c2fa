/*
 * Plain holder for a drug entry: a type code, a history name, ids and names, a spec, a unit of
 * measure, a manufacturer and a unit price. Unlike the other entities it has no @SerializedName
 * annotations, so any name-based mapping uses the field names exactly as written. Every value is
 * set and read through its own getter and setter pair.
 */
package com.sq580.user.entity.sq580.drug;

public class DrugBean {

    /**
     * An int with no named constants in this class, so its meaning rests on the callers; it is 0
     * until set.
     */
    private int type;
    private String historyName;
    private String pid;
    private String pname;
    private String social;
    private String spec;
    private String unitmeasure;
    private String manufacturer;
    /**
     * Held as a string, not a number, so any price arithmetic has to parse it first.
     */
    private String unitprice;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getHistoryName() {
        return historyName;
    }

    public void setHistoryName(String historyName) {
        this.historyName = historyName;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getSocial() {
        return social;
    }

    public void setSocial(String social) {
        this.social = social;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getUnitmeasure() {
        return unitmeasure;
    }

    public void setUnitmeasure(String unitmeasure) {
        this.unitmeasure = unitmeasure;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getUnitprice() {
        return unitprice;
    }

    public void setUnitprice(String unitprice) {
        this.unitprice = unitprice;
    }
}
