package com.sq580.user.entity.shop.order;


/**
 * The bank-card pay reply; the pay screen reads only its outcome.
 */
public class BankCardPay {
}
