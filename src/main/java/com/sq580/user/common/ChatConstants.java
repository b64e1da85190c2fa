/*
 * Holds reference lists of message-category codes and chat-content type codes, and looks codes up
 * in them. Each lookup copies the input into a fresh list, uses retainAll to keep only entries
 * found in the reference list, and returns the first survivor in the input's own order, or an
 * empty string. The display-name lookups take that code's index in chatDataTypeList and read the
 * name at the same index in chatDataTypeValList. isChatType and isPushType classify a message
 * through getMesType.
 */
package com.sq580.user.common;

import com.sq580.lib.frame.utils.ValidateUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class ChatConstants {
    public static final List mesTypeList = new ArrayList();  //(单人聊天 "alonechat"，团队聊天"teamchat" 好友"doctorfriend" ，客服 "customservice"
    public static final List chatDataTypeList = new ArrayList(); //聊天类型
    public static final List chatDataTypeValList = new ArrayList(); //与聊天类型一一对应的显示名称

    static {
        chatDataTypeList.add("normal");
        chatDataTypeList.add("image");
        chatDataTypeList.add("voice");
        chatDataTypeList.add("video");
        chatDataTypeList.add("residentvote");
        chatDataTypeList.add("invite-sign");
        chatDataTypeList.add("mt-signed");
        chatDataTypeList.add("recommend-shop");
        chatDataTypeList.add("health_check_result");
        chatDataTypeValList.add("文本");
        chatDataTypeValList.add("图片");
        chatDataTypeValList.add("语音");
        chatDataTypeValList.add("视频通话");
        chatDataTypeValList.add("问诊点赞");
        chatDataTypeValList.add("邀请签约");
        chatDataTypeValList.add("签约成功");
        chatDataTypeValList.add("推荐商品");
        chatDataTypeValList.add("疾病自查");
        mesTypeList.add("alonechat");
        mesTypeList.add("teamchat");
        mesTypeList.add("doctorfriend");
        mesTypeList.add("customservice");
        mesTypeList.add("system");
        mesTypeList.add("social");
        mesTypeList.add("doctormsg");
        mesTypeList.add("illnessCheckMessage");
    }


    /**
     * Input order decides the result, so ["foo", "teamchat", "alonechat"] yields "teamchat"; a
     * list that fails ValidateUtil.isValidate yields an empty string.
     */
    public static String getMesType(List list) {
        if (ValidateUtil.isValidate(list)) {
            List temp = new ArrayList();
            temp.addAll(list);
            temp.retainAll(mesTypeList);
            if (temp.size() > 0) {
                return (String) temp.get(0);
            } else {
                return "";
            }
        }
        return "";
    }

    /**
     * The single type is wrapped in a list so it takes the same path as the list overload; the
     * result is the type itself when it is a known code, otherwise empty.
     */
    public static String getChatDataType(String type) {
        List list = new ArrayList();
        list.add(type);
        if (ValidateUtil.isValidate(list)) {
            List temp = new ArrayList();
            temp.addAll(list);
            temp.retainAll(chatDataTypeList);
            if (temp.size() > 0) {
                return (String) temp.get(0);
            } else {
                return "";
            }
        }
        return "";
    }

    public static String getChatDataType(List types) {
        if (ValidateUtil.isValidate(types)) {
            List temp = new ArrayList();
            temp.addAll(types);
            temp.retainAll(chatDataTypeList);
            if (temp.size() > 0) {
                return (String) temp.get(0);
            } else {
                return "";
            }
        }
        return "";
    }

    public static String getChatDataTypeValue(List types) {
        if (ValidateUtil.isValidate(types)) {
            List temp = new ArrayList();
            temp.addAll(types);
            temp.retainAll(chatDataTypeList);
            if (temp.size() > 0) {
                // Example: input ["voice"] gives index 2, so the name returned is 语音.
                int index = chatDataTypeList.indexOf(temp.get(0));
                return (String) chatDataTypeValList.get(index);
            } else {
                return "";
            }
        }
        return "";
    }

    public static String getChatDataTypeValue(String type) {
        List list = new ArrayList();
        list.add(type);
        if (ValidateUtil.isValidate(list)) {
            List temp = new ArrayList();
            temp.addAll(list);
            temp.retainAll(chatDataTypeList);
            if (temp.size() > 0) {
                int index = chatDataTypeList.indexOf(temp.get(0));
                return (String) chatDataTypeValList.get(index);
            } else {
                return "";
            }
        }
        return "";
    }


    /**
     * An empty result from getMesType matches neither code, so a list with no known category gives
     * false.
     */
    public static boolean isChatType(List list) {
        String mesType = getMesType(list);
        return mesType.equals("alonechat") || mesType.equals("teamchat");
    }

    public static boolean isPushType(List list) {
        String mesType = getMesType(list);
        return mesType.equals("system") || mesType.equals("social") || mesType.equals("doctormsg");
    }
}
