package com.sq580.user.eventbus.sq580.sign;

/**
 * 家庭成员签约
 */
public class FamilyMemberSignEvent {
}
