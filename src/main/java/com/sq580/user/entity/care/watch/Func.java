/*
 * An empty class with no fields or methods; its instances carry no data.
 */
package com.sq580.user.entity.care.watch;

public class Func {
}
