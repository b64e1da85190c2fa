/*
 * Wraps one public, mutable text string, set through the only constructor.
 */
package com.sq580.user.entity.sq580;

public class FaceText {

    public String text;

    public FaceText(String text){
        this.text = text;
    }

}
