/*
 * Has no members, so JSON parsed into it keeps nothing.
 */
package com.sq580.user.entity.sq580.v3;

public class DistrictsResult {
}
