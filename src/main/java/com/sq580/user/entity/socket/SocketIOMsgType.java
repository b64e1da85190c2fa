/*
 * Constant table of int msgType codes for socket.io message bodies. Values are not declared in
 * numeric order: 20 sits among 12 to 17, 29 follows 30, and 21 to 26 come after 35. No value
 * repeats, so a switch over these constants compiles. The values 27, 28 and 34 are not used here,
 * and a new code must not reuse any listed value.
 */
package com.sq580.user.entity.socket;

/**
 * socketio消息体的msgType
 */
public class SocketIOMsgType {
    /**
     * 0 is also Java's default for an int, so a parsed message without a type key reads as NONE.
     */
    public static final int NONE = 0;//未知类型
    public static final int C2S_REGISTER_REQ = 1;//用户登陆注册请求
    public static final int S2C_REGISTER_RES = 2;//用户登陆注册应答

    public static final int S2C_ALONECHAT_PUSH = 3;//单聊信息推送+签约后聊天信息推送
    public static final int S2C_SIGNED_PUSH = 4; //签约成功推送
    public static final int S2C_SYSTEM_PUSH = 5;  //系统规则推送
    public static final int S2C_RESERVATION_PUSH = 6;  //体检预约状态推送
    public static final int S2C_DOCTORMSG_PUSH = 7;    //医生群发信息推送
    public static final int S2C_TEAMMATECHAT_PUSH = 8; //管理员群聊信息推送
    public static final int S2C_DOCTORFRIENDCHAT_PUSH = 9;//好友群聊信息推送
    public static final int S2C_FRIENDAPPLY_PUSH = 10;  //好友申请推送

    /**
     * S2C_SOCIAL_PUSH has no comment. Its second variant is 22 below.
     */
    public static final int S2C_SOCIAL_PUSH = 11;

    public static final int S2C_DIFFERENT_CONNECTION = 12;  //异地登录
    public static final int S2C_REMIND_PUSH = 13;  //文档审核提醒
    public static final int S2C_UNSIGNED_PUSH = 14;  //解除签约

    public static final int S2C_SYSTEMMSG_PUSH = 20;  //系统通知

    public static final int S2C_TEAMCHAT_PUSH = 15;  //群聊信息推送
    public static final int S2C_TEAMMEMBER_ENTER = 16;  //加人信息推送
    public static final int S2C_TEAMMEMBER_LEAVE = 17;  //解散人信息推送

    /*****视频呼叫*****/
    public static final int S2C_VIDEOCALL_INVITE = 18;  //呼叫
    public static final int S2C_VIDEOCALL_END = 19;  //结束呼叫

    /*****远程问诊*****/
    public static final int S2C_REMOTEINQUIRE_ACCEPT = 30;  //接受问诊
    /**
     * The reject code 29 is declared after the accept code 30 and is one lower.
     */
    public static final int S2C_REMOTEINQUIRE_REJECT = 29;//拒绝问诊
    public static final int S2C_REMOTEINQUIRE_RECIPEL = 31;//处方
    public static final int S2C_REMOTEINQUIRE_GPQUITVIDEO = 32;//主治告诉患者结束视频
    public static final int S2C_REMOTEINQUIRE_GPQUITROOM = 33;//主治告诉患者关闭咨询室聊天

    public static final int S2C_SERVICE_PACKAGE_NEW_SERVICE_RECORD = 35;//服务包新服务记录

    /**
     * Codes 21 to 25 pair by name with 5, 11, 7, 15 and 3. For example, S2C_TEAMCHAT_PUSH2 is 24
     * while S2C_TEAMCHAT_PUSH is 15. They are distinct values, so a case for the first of a pair
     * does not match the second.
     */
    public static final int S2C_SOCIAL_PUSH2 = 22;
    public static final int S2C_DOCTORMSG_PUSH2 = 23;    //医生群发信息推送2
    public static final int S2C_TEAMCHAT_PUSH2 = 24;  //群聊信息推送2
    public static final int S2C_ALONECHAT_PUSH2 = 25;//单聊信息推送+签约后聊天信息推送2
    public static final int S2C_REJECTSIGNED_PUSH = 26;//签约被拒绝
    public static final int S2C_SYSTEM_PUSH2 = 21;  //系统规则推送2
}
