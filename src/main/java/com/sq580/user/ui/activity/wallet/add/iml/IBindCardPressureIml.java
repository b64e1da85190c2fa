/*
 * The two steps the SMS verify screen calls: send code, then bind.
 */
package com.sq580.user.ui.activity.wallet.add.iml;

public interface IBindCardPressureIml {
    void bindBankCard();

    void getMessageCode();

}
