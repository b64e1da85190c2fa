/*
 * An empty type with no fields; Gson parses any object into it and keeps nothing.
 */
package com.sq580.user.entity.care.publicentity;

public class CareMsgSetRead {
}
