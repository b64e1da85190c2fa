/*
 * Empty marker class with no data; its type alone is the message.
 */
package com.sq580.user.eventbus.reservation;

public class DocReservationSuccessEvent {
}
