package com.sq580.user.eventbus;

/**
 * 请求完上次选择的商圈之后
 */
public class GetDefaultSocialEvent
{

}
