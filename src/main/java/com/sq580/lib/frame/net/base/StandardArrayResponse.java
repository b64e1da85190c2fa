/*
 * Holds one JSON response made of a list of items of type T and nine int and boolean paging
 * fields, each bound to its JSON key by a Gson SerializedName annotation. The accessors only read
 * and write the fields, and toString prints all of them.
 */
package com.sq580.lib.frame.net.base;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Because T is erased at runtime, Gson fills list with T objects only when it is given the full
 * parameterized type, for example through a TypeToken.
 */
public class StandardArrayResponse<T> {

    /**
     * Gson sets fields by reflection. A key missing from the JSON leaves an int at 0 and a boolean
     * at false, so a zero may mean either a real zero or an absent key.
     */
    @SerializedName("backPage")
    private int backPage;
    @SerializedName("home")
    private boolean home;
    @SerializedName("homePage")
    private int homePage;
    @SerializedName("last")
    private boolean last;
    @SerializedName("list")
    private List<T> list;
    @SerializedName("maxPage")
    private int maxPage;
    @SerializedName("nextPage")
    private int nextPage;
    @SerializedName("pageNum")
    private int pageNum;
    @SerializedName("pageSize")
    private int pageSize;
    @SerializedName("rowCount")
    private int rowCount;

    public int getBackPage() {
        return backPage;
    }

    public void setBackPage(int backPage) {
        this.backPage = backPage;
    }

    public boolean isHome() {
        return home;
    }

    public void setHome(boolean home) {
        this.home = home;
    }

    public int getHomePage() {
        return homePage;
    }

    public void setHomePage(int homePage) {
        this.homePage = homePage;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    /**
     * Returns null when the payload had no "list" key, so check it before iterating.
     */
    public List<T> getList() {
        return list;
    }

    /**
     * Nothing keeps the fields consistent with each other, so replacing the list leaves rowCount
     * and pageSize unchanged.
     */
    public void setList(List<T> list) {
        this.list = list;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public int getNextPage() {
        return nextPage;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getRowCount() {
        return rowCount;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    @Override
    public String toString() {
        // The list is printed last, so a long page does not push the paging numbers out of view in
        // a log line.
        return "StandardArrayResponse{" + "backPage=" + backPage + ", home=" + home + ", homePage=" + homePage + ", last=" + last + ", maxPage=" + maxPage + ", nextPage=" + nextPage + ", pageNum=" + pageNum + ", pageSize=" + pageSize + ", rowCount=" + rowCount + ", list=" + list + '}';
    }
}
