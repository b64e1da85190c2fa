/*
 * Fieldless class; its type alone is all an instance conveys.
 */
package com.sq580.user.eventbus;

public class DoLocEvent
{
}
