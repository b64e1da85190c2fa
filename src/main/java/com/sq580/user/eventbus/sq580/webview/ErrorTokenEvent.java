package com.sq580.user.eventbus.sq580.webview;

/**
 * h5请求带token过期跳转登录事件
 */
public class ErrorTokenEvent {

}
