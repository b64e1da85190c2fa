/*
 * Empty class; instances carry nothing beyond their own type.
 */
package com.sq580.user.eventbus;

public class MyDoctorGoSignEvent
{
}
