/*
 * Holds one picture path string, set through the constructor or the setter; nothing here checks
 * it, so it may be null.
 */
package com.sq580.user.entity.sq580;

public class AddPicture {

    private String mPicPath;

    public String getPicPath() {
        return mPicPath;
    }

    public void setPicPath(String picPath) {
        mPicPath = picPath;
    }

    public AddPicture() {
    }

    public AddPicture(String picPath) {
        mPicPath = picPath;
    }
}
