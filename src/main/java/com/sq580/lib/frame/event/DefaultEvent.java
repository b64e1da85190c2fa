package com.sq580.lib.frame.event;

/**
 * 默认事件：基类都订阅它，保证注册 EventBus 的类至少有一个订阅方法
 */
public class DefaultEvent {
}
