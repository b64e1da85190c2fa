/*
 * Holds only an auto-assigned key, stored in CHAT_VOTE through ChatVoteDao, which rebuilds it from
 * cursor column 0.
 */
package com.sq580.user.database;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Rows of the chat vote table; the chat screen opens its DAO but reads no column of it.
 */
@Entity
public class ChatVote {

    @Id(autoincrement = true)
    private Long id;

    public ChatVote(Long id) {
        this.id = id;
    }

    public ChatVote() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
