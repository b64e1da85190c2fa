package com.sq580.user.entity.sq580.telemedicine;

/**
 * Has no members, so JSON parsed into it keeps nothing.
 */
public class TelemedicineRecordResidentInfo {
}
