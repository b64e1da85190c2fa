/*
 * Empty class; instances carry no data, and only their type matters.
 */
package com.sq580.user.eventbus;

public class SendC2SEvent
{
}
