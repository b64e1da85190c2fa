package com.sq580.user.database;

public class ChatDraftDao {
}
