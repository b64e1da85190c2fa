/*
 * Class with no members; instances convey only their own type.
 */
package com.sq580.user.eventbus;

public class SubmitOrderEvent
{
    //前往软件咨询下单
}
