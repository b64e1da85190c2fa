/*
 * Plain value of three strings with no Gson annotations, built only through the constructor. Its
 * equals and hashCode both use all three fields null-safely, so two instances with equal content,
 * url and uid collapse to one entry in a hash-based set or map.
 */
package com.sq580.user.entity.sq580.im;

public class VoiceData {
    private String content;
    private String url;
    private String uid;

    public VoiceData(String content, String url, String uid) {
        this.content = content;
        this.url = url;
        this.uid = uid;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getUid() {
        return uid;
    }

    @Override
    public String toString() {
        return "VoiceData{" +
                "content='" + content + '\'' +
                ", url='" + url + '\'' +
                ", uid='" + uid + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using instanceof rather than a class comparison lets an instance of a subclass compare
        // equal to a VoiceData with matching fields.
        if (!(o instanceof VoiceData)) return false;
        VoiceData voiceData = (VoiceData) o;
        // Each field test treats two nulls as equal and null against a non-null value as unequal,
        // and the first mismatching field ends the comparison.
        if (content != null ? !content.equals(voiceData.content) : voiceData.content != null)
            return false;
        if (url != null ? !url.equals(voiceData.url) : voiceData.url != null) return false;
        return uid != null ? uid.equals(voiceData.uid) : voiceData.uid == null;

    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual multiplier of 31, and a null field contributes 0,
        // which stays consistent with equals treating two nulls as equal.
        int result = content != null ? content.hashCode() : 0;
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (uid != null ? uid.hashCode() : 0);
        return result;
    }
}
