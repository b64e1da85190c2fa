/*
 * Declares an empty interface with no methods or constants.
 */
package com.sq580.user.ui.activity.im.base;

public interface HandleRecordEnd {
}
