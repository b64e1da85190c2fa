package com.sq580.user.eventbus.wallet;

import java.util.List;

/**
 * 绑定银行卡成功
 */
public class BindBankCardSuccessEvent {
    public List mCardsData;

    /**
     * Keeps the caller's list reference; null or empty lists are accepted.
     */
    public BindBankCardSuccessEvent(List list) {
        mCardsData = list;
    }


    public List getCardsData() {
        return mCardsData;
    }
}
