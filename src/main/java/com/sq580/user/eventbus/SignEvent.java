/*
 * Memberless class; an instance carries nothing except its type.
 */
package com.sq580.user.eventbus;

public class SignEvent
{
    //签约成功刷新我的医生
}
