package com.sq580.user.entity.sq580.teammember;

public class TeamMemberType {
}
