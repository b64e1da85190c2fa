/*
 * Lists twenty-one int codes as public static final constants, numbered 0 through 20 with no gaps
 * or repeats.
 */
package com.sq580.user.entity;

/**
 * These are plain int constants rather than an enum, so any int compiles where a code is expected,
 * and a switch over them needs a default for values outside 0 to 20. As compile-time constants
 * they are copied into callers, so changing a value means recompiling every user.
 */
public class SocketIOMsgType {
    public static final int NONE = 0;
    public static final int C2S_REGISTER_REQ = 1;// 注册socket
    public static final int S2C_REGISTER_RES = 2;// 注册socket确认
    public static final int S2C_ALONECHAT_PUSH = 3;// 单聊推送
    public static final int S2C_SIGNED_PUSH = 4;// 签约推送
    public static final int S2C_SYSTEM_PUSH = 5;// 系统推送
    public static final int S2C_RESERVATION_PUSH = 6;
    public static final int S2C_DOCTORMSG_PUSH = 7;
    public static final int S2C_TEAMMATECHAT_PUSH = 8;
    public static final int S2C_DOCTORFRIENDCHAT_PUSH = 9;
    public static final int S2C_FRIENDAPPLY_PUSH = 10;
    public static final int S2C_SOCIAL_PUSH = 11;
    public static final int S2C_DIFFERENT_CONNECTION = 12;//多端登录
    public static final int S2C_REMIND_PUSH = 13;//提醒推送
    public static final int S2C_UNSIGNED_PUSH = 14;//解约推送
    public static final int S2C_TEAMCHAT_PUSH = 15;//群聊消息推送
    public static final int S2C_TEAMMEMBER_ENTER = 16;//有成员加入群聊
    public static final int S2C_TEAMMEMBER_LEAVE = 17;//有成员退出群聊
    public static final int S2C_VIDEOCALL_INVITE = 18;//视频通话呼叫等待
    public static final int S2C_VIDEOCALL_END = 19;//视频通话结束
    public static final int S2C_SYSTEMMSG_PUSH = 20;//系统消息推送
}
