/*
 * Plain holder for nine drug fields with getters and setters and no mapping annotations. Prices
 * and measures are kept as strings with no parsing, and type stays 0 until set. DrugData in this
 * package lists the DrugBean from the sq580.drug subpackage, not this class.
 */
package com.sq580.user.entity;

public class DrugBean {

    private String manufacturer;
    private String social;
    private String spec;
    private String unitmeasure;
    private String unitprice;
    private int type;
    private String historyName;
    private String pid;
    private String pname;

    public String getManufacturer() {
        return manufacturer;
    }

    public String getSocial() {
        return social;
    }

    public String getSpec() {
        return spec;
    }

    public String getUnitmeasure() {
        return unitmeasure;
    }

    public String getUnitprice() {
        return unitprice;
    }

    public int getType() {
        return type;
    }

    public String getHistoryName() {
        return historyName;
    }

    public String getPid() {
        return pid;
    }

    public String getPname() {
        return pname;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setSocial(String social) {
        this.social = social;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setUnitmeasure(String unitmeasure) {
        this.unitmeasure = unitmeasure;
    }

    public void setUnitprice(String unitprice) {
        this.unitprice = unitprice;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setHistoryName(String historyName) {
        this.historyName = historyName;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }
}
