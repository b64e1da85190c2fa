/*
 * Two-value enum that tells a positive dialog action from a negative one.
 */
package com.sq580.library.view;

public enum CustomDialogAction
{
	POSITIVE, NEGATIVE
}
