/*
 * Holds one public, mutable text value that the constructor sets.
 */
package com.sq580.user.entity;

// 表情转换的实体类
public class FaceText {
    public String text;

    public FaceText(String text) {
        this.text = text;
    }
}
