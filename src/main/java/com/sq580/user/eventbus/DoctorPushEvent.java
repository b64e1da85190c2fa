/*
 * Class without members; instances hold no state besides their type.
 */
package com.sq580.user.eventbus;

public class DoctorPushEvent
{
}
