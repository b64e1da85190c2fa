/*
 * Abstract and without members, so only instances of a subclass can exist.
 */
package com.sq580.user.eventbus.reservation;

public abstract class DocReservationEvent {
}
