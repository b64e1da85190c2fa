/*
 * Holds one picture path string, set by constructor or setter; the no-argument constructor leaves
 * it null.
 */
package com.sq580.user.entity;

public class AddPicture {

    private String mPicPath;

    public AddPicture() {
    }

    public AddPicture(String picpath) {

        this.mPicPath = picpath;
    }

    public String getPicPath() {
        return mPicPath;
    }

    public void setPicPath(String picpath) {
        this.mPicPath = picpath;
    }
}
