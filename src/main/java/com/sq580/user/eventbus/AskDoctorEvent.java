/*
 * Memberless class; instances carry no data, and only their type distinguishes them.
 */
package com.sq580.user.eventbus;

public class AskDoctorEvent
{
    //前往软件咨询医生下单
}
