// Stand-in for RongCloud IMLib's MessageContent: base of every message content, built-in or the app's own. A subclass carries @MessageTag, implements encode() and has a public constructor taking the encoded bytes; the IM stand-in stores contents encoded and decodes a fresh copy on each read.
package io.rong.imlib.model;

public abstract class MessageContent {
    private String extra;
    private MentionedInfo mentionedInfo;

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public MentionedInfo getMentionedInfo() {
        return mentionedInfo;
    }

    public void setMentionedInfo(MentionedInfo mentionedInfo) {
        this.mentionedInfo = mentionedInfo;
    }

    /** The content's own fields, encoded; extra and mentionedInfo are kept by the IM stand-in beside them. */
    public abstract byte[] encode();
}
