/*
 * Serializable type with no fields, so instances carry no data.
 */
package com.sq580.user.entity.sq580.teammember;

import java.io.Serializable;

public class TeamMemberType implements Serializable {
}
