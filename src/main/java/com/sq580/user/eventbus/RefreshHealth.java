package com.sq580.user.eventbus;

/**
 * @discription 刷新健康管理页面
 **/
public class RefreshHealth
{
}
