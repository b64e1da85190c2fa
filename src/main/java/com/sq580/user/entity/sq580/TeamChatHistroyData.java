/*
 * Gson data classes for a paged team chat history reply. The outer object holds the status fields
 * and paging numbers, and each row holds one entry with its sender fields, a key/value tag and a
 * content block. Gson fills the private fields from the @SerializedName keys, so the annotation
 * values, not the Java names, must match the JSON. Every class implements Serializable so the
 * whole tree can be serialized; any new field type must be Serializable too, or serialization
 * throws NotSerializableException.
 */
package com.sq580.user.entity.sq580;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TeamChatHistroyData implements Serializable {

    /**
     * A key missing from the JSON leaves its field at the Java default: 0 for ints, false for
     * booleans and null for strings and objects.
     */
    @SerializedName("err")
    private int err;
    @SerializedName("msg")
    private String msg;
    @SerializedName("page")
    private int page;
    @SerializedName("total")
    private int total;
    @SerializedName("pages")
    private int pages;
    /**
     * Stays null, not an empty list, when the reply has no rows key, so callers must check for
     * null before iterating.
     */
    @SerializedName("rows")
    private List<TeamChatHistoryBean> rows;

    public void setErr(int err) {
        this.err = err;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRows(List<TeamChatHistoryBean> rows) {
        this.rows = rows;
    }

    public int getErr() {
        return err;
    }

    public String getMsg() {
        return msg;
    }

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }

    public int getPages() {
        return pages;
    }

    public List<TeamChatHistoryBean> getRows() {
        return rows;
    }

    @Override
    public String toString() {
        // Example: err 0, msg null, page 1 and no rows give "TeamChatHistroyData{err=0,
        // msg='null', page=1, total=0, pages=0, rows=null}". A rows list prints through
        // List.toString, which calls each bean's toString in turn.
        return "TeamChatHistroyData{" +
                "err=" + err +
                ", msg='" + msg + '\'' +
                ", page=" + page +
                ", total=" + total +
                ", pages=" + pages +
                ", rows=" + rows +
                '}';
    }

    /**
     * Static nested, so Gson can create it without an enclosing TeamChatHistroyData instance.
     */
    public static class TeamChatHistoryBean implements Serializable {

        @SerializedName("dialogid")
        private String dialogid;
        @SerializedName("uid")
        private String uid;
        @SerializedName("sender")
        private String sender;
        @SerializedName("headdir")
        private String headdir;
        @SerializedName("self")
        private boolean self;
        /**
         * tags and content are nested JSON objects, each parsed into its own class below. A
         * missing key or a JSON null leaves them null, which toString prints as null.
         */
        @SerializedName("tags")
        private TeamChatHistroyTag tags;
        @SerializedName("content")
        private TeamChatHistroyContent content;
        @SerializedName("status")
        private int status;
        /**
         * Kept as the string the server sent; no date parsing happens in these classes.
         */
        @SerializedName("crtime")
        private String crtime;

        public void setDialogid(String dialogid) {
            this.dialogid = dialogid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setSender(String sender) {
            this.sender = sender;
        }

        public void setHeaddir(String headdir) {
            this.headdir = headdir;
        }

        public void setSelf(boolean self) {
            this.self = self;
        }

        public void setTags(TeamChatHistroyTag tags) {
            this.tags = tags;
        }

        public void setContent(TeamChatHistroyContent content) {
            this.content = content;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setCrtime(String crtime) {
            this.crtime = crtime;
        }

        public String getDialogid() {
            return dialogid;
        }

        public String getUid() {
            return uid;
        }

        public String getSender() {
            return sender;
        }

        public String getHeaddir() {
            return headdir;
        }

        public boolean isSelf() {
            return self;
        }

        public TeamChatHistroyTag getTags() {
            return tags;
        }

        public TeamChatHistroyContent getContent() {
            return content;
        }

        public int getStatus() {
            return status;
        }

        public String getCrtime() {
            return crtime;
        }

        /**
         * The nested tags and content print through their own toString, so the whole entry comes
         * out as one line.
         */
        @Override
        public String toString() {
            return "TeamChatHistoryBean{" +
                    "dialogid='" + dialogid + '\'' +
                    ", uid='" + uid + '\'' +
                    ", sender='" + sender + '\'' +
                    ", headdir='" + headdir + '\'' +
                    ", self=" + self +
                    ", tags=" + tags +
                    ", content=" + content +
                    ", status=" + status +
                    ", crtime='" + crtime + '\'' +
                    '}';
        }

        /**
         * Nothing here constrains which of text, url, ico and length a reply fills, so any of them
         * may be null or 0.
         */
        public static class TeamChatHistroyContent implements Serializable {

            @SerializedName("text")
            private String text;
            @SerializedName("url")
            private String url;
            @SerializedName("ico")
            private String ico;
            /**
             * Held as an int, so a fractional JSON number here fails the parse with
             * JsonSyntaxException.
             */
            @SerializedName("length")
            private int length;

            public void setText(String text) {
                this.text = text;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setIco(String ico) {
                this.ico = ico;
            }

            public void setLength(int length) {
                this.length = length;
            }

            public String getText() {
                return text;
            }

            public String getUrl() {
                return url;
            }

            public String getIco() {
                return ico;
            }

            public int getLength() {
                return length;
            }

            @Override
            public String toString() {
                return "TeamChatHistroyContent{" +
                        "text='" + text + '\'' +
                        ", url='" + url + '\'' +
                        ", ico='" + ico + '\'' +
                        ", length=" + length +
                        '}';
            }
        }

        /**
         * Both fields are Strings. Gson also accepts a JSON number here and stores its text.
         */
        public static class TeamChatHistroyTag implements Serializable {

            @SerializedName("key")
            private String key;
            @SerializedName("value")
            private String value;

            public void setKey(String key) {
                this.key = key;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }

            @Override
            public String toString() {
                return "TeamChatHistroyTag{" +
                        "key='" + key + '\'' +
                        ", value='" + value + '\'' +
                        '}';
            }
        }
    }
}
