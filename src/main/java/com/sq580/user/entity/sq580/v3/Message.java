/*
 * Holds the list that Gson reads from the JSON "data" array, exposed through a getter and setter
 * and printed by toString.
 */
package com.sq580.user.entity.sq580.v3;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Message {
    /**
     * Stays null when the JSON has no "data" key.
     */
    @SerializedName("data")
    List<MessageBean> mMessageBeanList;

    @Override
    public String toString() {
        return "Message{" +
                "mMessageBeanList=" + mMessageBeanList +
                '}';
    }

    public List<MessageBean> getMessageBeanList() {
        return mMessageBeanList;
    }

    public void setMessageBeanList(List<MessageBean> messageBeanList) {
        mMessageBeanList = messageBeanList;
    }
}
