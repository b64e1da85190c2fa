/*
 * Carries a single boolean flag that can be set through either constructor or the public field.
 */
package com.sq580.user.eventbus.sq580.familymemeber;

//家庭成员列表
public class FamilyMemberEvent {
    public boolean isDeleteMember;

    /**
     * Leaves isDeleteMember at Java's default of false.
     */
    public FamilyMemberEvent() {
    }

    public FamilyMemberEvent(boolean deleteMember) {
        isDeleteMember = deleteMember;
    }

    public boolean isDeleteMember() {
        return isDeleteMember;
    }
}
