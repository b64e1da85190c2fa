/*
 * Holds three ints: position, selfVote and votes. Each is stored as given, with no range or
 * consistency check between them.
 */
package com.sq580.user.eventbus.sq580;

public class VoteEvent {

    public int position;
    public int selfVote;
    public int votes;

    public VoteEvent(int position, int selfVote, int votes) {
        this.position = position;
        this.selfVote = selfVote;
        this.votes = votes;
    }

    public int getPosition() {
        return position;
    }

    public int getSelfVote() {
        return selfVote;
    }

    public int getVotes() {
        return votes;
    }
}
