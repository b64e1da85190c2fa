/*
 * Two int socket message codes, 90 and 91, both outside the 0 to 35 range that SocketIOMsgType
 * uses.
 */
package com.sq580.user.entity.socket;

public class CareSocketType
{
    public static final int S2C_LT_WATCH_PUSH = 91;
    public static final int C2S_LT_REGISTER_REQ = 90; //注册
}
