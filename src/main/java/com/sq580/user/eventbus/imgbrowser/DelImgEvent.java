/*
 * Pairs a list position with an image URL; both fields are public and have no getters.
 */
package com.sq580.user.eventbus.imgbrowser;

public class DelImgEvent {
    public int delPosition;
    public String imgUrl;

    public DelImgEvent(int delPosition, String imgUrl) {
        this.delPosition = delPosition;
        this.imgUrl = imgUrl;
    }
}
