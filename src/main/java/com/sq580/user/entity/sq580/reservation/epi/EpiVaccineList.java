/*
 * Declares an empty class with no fields or methods, so an instance carries no data.
 */
package com.sq580.user.entity.sq580.reservation.epi;

public class EpiVaccineList {
}
