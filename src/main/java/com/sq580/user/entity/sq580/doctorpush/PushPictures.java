/*
 * Describes one picture in a doctor push: its serial number, thumbnail and original addresses, and
 * newThumbnail and newOriginal values. Gson maps each field from its @SerializedName key, and the
 * class is Serializable so it can be passed along. The only constructor takes a thumbnail, so code
 * that builds one locally starts with just that field set and fills the rest through setters.
 */
package com.sq580.user.entity.sq580.doctorpush;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PushPictures implements Serializable {
    @SerializedName("serial")
    private int serial;
    @SerializedName("thumbnail")
    private String thumbnail;
    @SerializedName("original")
    private String original;
    @SerializedName("newOriginal")
    private String newOriginal;
    @SerializedName("newThumbnail")
    private String newThumbnail;

    /**
     * The other four fields stay at their defaults here: serial is 0 and the three strings are
     * null.
     */
    public PushPictures(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getSerial() {
        return serial;
    }

    public void setSerial(int serial) {
        this.serial = serial;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getNewOriginal() {
        return newOriginal;
    }

    public void setNewOriginal(String newOriginal) {
        this.newOriginal = newOriginal;
    }

    public String getNewThumbnail() {
        return newThumbnail;
    }

    public void setNewThumbnail(String newThumbnail) {
        this.newThumbnail = newThumbnail;
    }

    @Override
    public String toString() {
        // The string fields are wrapped in single quotes, while serial is printed bare, for
        // example serial=0, thumbnail='a'.
        return "PushPictures{" +
                "serial=" + serial +
                ", thumbnail='" + thumbnail + '\'' +
                ", original='" + original + '\'' +
                ", newOriginal='" + newOriginal + '\'' +
                ", newThumbnail='" + newThumbnail + '\'' +
                '}';
    }
}
