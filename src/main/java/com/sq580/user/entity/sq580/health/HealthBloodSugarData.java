/*
 * Has no fields or methods; any JSON mapped onto it is dropped.
 */
package com.sq580.user.entity.sq580.health;

public class HealthBloodSugarData {

}
