/*
 * Carries one int order id, set in the constructor and read through getOrderId.
 */
package com.sq580.user.eventbus.shop;

public class OverdueEvent {
    public int orderId;

    public OverdueEvent(int orderId) {
        this.orderId = orderId;
    }

    public int getOrderId() {
        return this.orderId;
    }

}
