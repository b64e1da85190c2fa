/*
 * Singleton enum for chat and message requests to the main health service. Query and list calls
 * post a caller-built JSON string. Send and member calls post a map as form parameters, and add a
 * multipart file part when a file is given. Every response is parsed into the callback's generic
 * type and tagged with the given tag.
 */
package com.sq580.user.controller;

import com.sq580.user.entity.push.SocialPushData;
import com.sq580.user.entity.push.SystemPushData;
import com.sq580.user.entity.sq580.SendChatMsgResponse;
import com.sq580.user.entity.sq580.SendTeamChatMsgResponse;
import com.sq580.user.entity.sq580.SendVoteData;
import com.sq580.user.entity.sq580.teamchathistroy.TeamChatHistroyData;
import com.sq580.user.entity.sq580.teammember.TeamMemberData;
import com.sq580.user.entity.sq580.v3.Message;
import com.sq580.user.entity.sq580.v3.chat.AloneChatResult;
import com.sq580.user.entity.sq580.v3.chat.TeamChatResult;
import com.sq580.user.net.DataErrorMes;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.NetRequest;

import java.io.File;
import java.util.Map;

public enum InquiryController {

    INSTANCE;

    public void getMessageListV3(String json, Object tag, GenericsCallback<Message> callback) {
        NetRequest.postJson("https://www.health.example/v3/user/messagelist", json, tag, callback);
    }

    public void getSystemMessage(String json, Object tag, GenericsCallback<SystemPushData> callback) {
        NetRequest.postJson("https://www.health.example/user/systemmessage/find", json, tag, callback);
    }

    public void getSocialMessage(String json, Object tag, GenericsCallback<SocialPushData> callback) {
        NetRequest.postJson("https://www.health.example/user/socialmessage/find", json, tag, callback);
    }

    public void getOneChatMesV3(String json, Object tag, GenericsCallback<AloneChatResult> callback) {
        NetRequest.postJson("https://www.health.example/v3/user/alonechat", json, tag, callback);
    }

    public void sendVoteMsg(String json, Object tag, GenericsCallback<SendVoteData> callback) {
        NetRequest.postJson("https://www.health.example/user/chat/vote", json, tag, callback);
    }

    /**
     * Posts form parameters to the unversioned send path; sendAloneChatMsg uses the v3 path.
     */
    public void sendChatMsg(Map<String, String> map, Object tag, GenericsCallback<SendChatMsgResponse> callback) {
        NetRequest.postAddParam("https://www.health.example/user/alonechat/send", map, tag, callback);
    }

    /**
     * Takes both branches to the same v3 endpoint.
     */
    public void sendAloneChatMsg(Map<String, String> map, File file, Object tag, GenericsCallback<SendChatMsgResponse> callback) {
        // With no file, the map goes as plain form parameters.
        if (file == null) {
            NetRequest.postAddParam("https://www.health.example/v3/user/alonechat/send", map, tag, callback);
        } else {
            // With a file, the request becomes multipart and the file part is named "file".
            NetRequest.postAndParamFile("https://www.health.example/v3/user/alonechat/send", map, "file", file, tag, callback);
        }
    }

    public void getTeamChatMsg(String json, Object tag, GenericsCallback<TeamChatResult> callback) {
        NetRequest.postJson("https://www.health.example/v3/user/teamchat", json, tag, callback);
    }

    /**
     * Both branches use the same discussion send endpoint.
     */
    public void sendTeamChatMsg(Map<String, String> map, File file, Object tag, GenericsCallback<SendTeamChatMsgResponse> callback) {
        if (file == null) {
            NetRequest.postAddParam("https://www.health.example/user/discussion/send", map, tag, callback);
        } else {
            // Here the file part is named "mFile", not "file" as in sendAloneChatMsg.
            NetRequest.postAndParamFile("https://www.health.example/user/discussion/send", map, "mFile", file, tag, callback);
        }
    }

    /**
     * Member lookup sends only form parameters.
     */
    public void getDiscussionMembers(Map<String, String> map, Object tag, GenericsCallback<TeamMemberData> callback) {
        NetRequest.postAddParam("https://www.health.example/user/discussion/members", map, tag, callback);
    }

    /**
     * The request sends the map as form parameters.
     */
    public void findDiscussionMessageList(Map<String, String> map, String json, Object tag, GenericsCallback<TeamChatHistroyData> callback) {
        NetRequest.postAddParam("https://www.health.example/user/discussion/findmessages", map, tag, callback);
    }

    /**
     * Posts to the v4 common chat path; only an error message comes back.
     */
    public void chatRemove(String json, Object tag, GenericsCallback<DataErrorMes> callback) {
        NetRequest.postJson("https://www.health.example/v4/common/chat/remove", json, tag, callback);
    }
}
