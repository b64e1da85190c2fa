/*
 * Declares no fields, so Gson ignores every key of a JSON object read into it.
 */
package com.sq580.user.entity.praise;

public class CheckToken {
}
