/*
 * Declares no fields or methods, so an instance holds no data of its own.
 */
package com.sq580.user.entity.shop.order;

public class SupplyMsgData
{
}
