/*
 * Holds one parsed server reply: Gson fills the fields by their JSON names, and callers read
 * merged values through getErr, getMsg and getTotal rather than the raw fields. The UI base
 * classes' transformers take a BaseRsp<T> stream and unwrap it to data or to the whole reply.
 * Paging counters and errExt are read as sent, with no checks.
 */
package com.sq580.lib.frame.net.base;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope for server replies that report status and message under several alternative field
 * names; the getters merge them so callers read one value.
 */
public class BaseRsp<T> {
    /**
     * -1 means the field was absent, so getErr can fall back to "code". For example,
     * {"code":0} leaves errorCode at -1 and getErr returns 0.
     */
    @SerializedName("err")
    private int errorCode = -1;
    @SerializedName("msg")
    private String msg;
    @SerializedName("errExt")
    private ErrExt errExt;
    @SerializedName("errmsg")
    private String errmsg;
    @SerializedName("code")
    private int code = -1;
    @SerializedName("errormessage")
    private String errormessage;

    /**
     * Gson can fill T only when the reply is parsed with the full parameterized Type, for example
     * through GsonUtil.fromJson(json, type); with the raw class alone it has no T to convert to.
     */
    @SerializedName("data")
    private T data;
    @SerializedName("pageIndex")
    private int pageIndex;
    @SerializedName("pageSize")
    private int pageSize;
    @SerializedName("pages")
    private int pages;
    @SerializedName("total")
    private int total;
    @SerializedName("totalSize")
    private int totalSize;
    @SerializedName("encrypted")
    private boolean encrypted;

    public T getData() {
        return data;
    }

    public ErrExt getErrExt() {
        return errExt;
    }

    public int getErr() {
        // Returns -1 only when neither "err" nor "code" was present or both were -1.
        return errorCode == -1 ? code : errorCode;
    }

    public String getMsg() {
        // Empty counts as missing: msg, then errmsg, then errormessage. May still return null.
        return TextUtils.isEmpty(msg) ? TextUtils.isEmpty(errmsg) ? errormessage : errmsg : msg;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        // Prefers a positive total, then a positive totalSize, else 0. For example, total=0 and
        // totalSize=25 gives 25; negatives give 0.
        return total > 0 ? total : totalSize > 0 ? totalSize : 0;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setErrExt(ErrExt errExt) {
        this.errExt = errExt;
    }

    /**
     * Writes only errorCode; passing -1 makes getErr fall back to code again.
     */
    public void setErr(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * Writes only total, so setting 0 or a negative value lets getTotal fall back to totalSize.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        // Prints the raw fields, not the merged getter values, so every source of the status and
        // message is visible.
        return "BaseRsp{" +
                "errorCode=" + errorCode +
                ", msg='" + msg + '\'' +
                ", errExt=" + errExt +
                ", errmsg='" + errmsg + '\'' +
                ", code=" + code +
                ", errormessage='" + errormessage + '\'' +
                ", data=" + data +
                ", pageIndex=" + pageIndex +
                ", pageSize=" + pageSize +
                ", pages=" + pages +
                ", total=" + total +
                ", totalSize=" + totalSize +
                '}';
    }
}
