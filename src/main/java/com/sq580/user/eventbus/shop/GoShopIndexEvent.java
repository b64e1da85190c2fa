/*
 * Empty marker class; receiving it is the whole message.
 */
package com.sq580.user.eventbus.shop;

public class GoShopIndexEvent {
}
