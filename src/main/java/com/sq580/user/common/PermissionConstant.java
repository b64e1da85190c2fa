/*
 * Declares PERMS, a shared permission-name array that holds no entries.
 */
package com.sq580.user.common;

/**
 *   权限常量类
 */

public abstract class PermissionConstant {

    public static final String [] PERMS = new String[0];
}
