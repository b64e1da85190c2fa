/*
 * An empty class: it declares no fields, so Gson maps any JSON to an object with no state.
 */
package com.sq580.user.entity.sq580;

public class SendVoteData {
}
