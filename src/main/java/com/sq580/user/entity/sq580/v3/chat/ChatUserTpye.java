/*
 * Serializable type with no fields, so instances carry no data.
 */
package com.sq580.user.entity.sq580.v3.chat;

import java.io.Serializable;

public class ChatUserTpye implements Serializable {
}
