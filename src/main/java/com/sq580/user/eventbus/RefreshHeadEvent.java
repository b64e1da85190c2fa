package com.sq580.user.eventbus;

/**
 * 刷新头像事件
 */
public class RefreshHeadEvent
{
}
