package com.sq580.user.eventbus.wallet;

import java.util.List;

/**
 * 解绑银行卡事件
 */
public class UnBindBankCardEvent {
    public List mCardsData;

    /**
     * Keeps the caller's list reference; null or empty lists are accepted.
     */
    public UnBindBankCardEvent(List list) {
        mCardsData = list;
    }

    public List getCardsData() {
        return mCardsData;
    }
}
