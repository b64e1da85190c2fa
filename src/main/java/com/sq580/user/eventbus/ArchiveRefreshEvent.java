/*
 * Empty class with no fields; only its type carries any meaning.
 */
package com.sq580.user.eventbus;

public class ArchiveRefreshEvent
{
}
