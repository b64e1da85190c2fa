/*
 * Holds one pushed message: title, content, author, a creation time string, a picture list, a vote
 * count, a "selfvoted" int and a topic id. Only selfvoted and votes have setters, so they are the
 * only fields a caller can change after parsing. The class is Serializable, and its picture list
 * is serialized along with it.
 */
package com.sq580.user.entity.sq580.doctorpush;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class PushMes implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    @SerializedName("author")
    private String author;

    @SerializedName("crtime")
    private String crtime;

    @SerializedName("pictrues")
    private List<PushPictures> pictrues;

    @SerializedName("selfvoted")
    private int selfvoted;

    @SerializedName("votes")
    private int votes;

    @SerializedName("topicid")
    private String topicid;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAuthor() {
        return author;
    }

    public String getCrtime() {
        return crtime;
    }

    /**
     * An answer without pictrues gives an empty list, not null.
     */
    public List<PushPictures> getPictrues() {
        // When the field is set, the caller gets the stored list itself, and edits write through
        // to it. When the field is null, the caller gets Collections.emptyList(), which is
        // immutable and throws UnsupportedOperationException on add.
        return pictrues == null ? Collections.emptyList() : pictrues;
    }

    public int getSelfvoted() {
        return selfvoted;
    }

    /**
     * setSelfvoted and setVotes are independent; neither one updates the other's value.
     */
    public void setSelfvoted(int selfvoted) {
        this.selfvoted = selfvoted;
    }

    public int getVotes() {
        return votes;
    }

    public void setVotes(int votes) {
        this.votes = votes;
    }

    public String getTopicid() {
        return topicid;
    }
}
