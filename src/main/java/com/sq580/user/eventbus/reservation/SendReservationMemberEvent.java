/*
 * Bundles a FamilyMember with a uuid string, both stored by reference without checks. The uuid is
 * read through getmUuid, not getUuid.
 */
package com.sq580.user.eventbus.reservation;

import com.sq580.user.entity.sq580.familymember.FamilyMember;

public class SendReservationMemberEvent {
    public FamilyMember familyMember;
    public String mUuid;

    public SendReservationMemberEvent(FamilyMember familyMember, String uuid) {
        this.familyMember = familyMember;
        mUuid = uuid;
    }

    public FamilyMember getFamilyMember() {
        return familyMember;
    }

    public String getmUuid() {
        return mUuid;
    }
}
