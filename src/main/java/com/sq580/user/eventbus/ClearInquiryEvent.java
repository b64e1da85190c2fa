package com.sq580.user.eventbus;

/**
 * A marker event with no payload; the type is the signal.
 */
public class ClearInquiryEvent
{
}
