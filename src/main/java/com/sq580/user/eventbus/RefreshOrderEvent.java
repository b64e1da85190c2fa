/*
 * Holds two ints given in the order enterKey then orderStatus; since both have the same type,
 * swapped arguments compile unnoticed.
 */
package com.sq580.user.eventbus;

public class RefreshOrderEvent
{
    public int enterKey;
    public int orderStatus;//订单状态

    public RefreshOrderEvent(int enterKey, int orderStatus)
    {
        this.enterKey = enterKey;
        this.orderStatus = orderStatus;
    }

    public int getEnterKey()
    {
        return enterKey;
    }

    public int getOrderStatus()
    {
        return orderStatus;
    }
}
