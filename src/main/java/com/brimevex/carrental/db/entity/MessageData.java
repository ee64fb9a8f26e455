package com.brimevex.carrental.db.entity;

/**
 * A received push message as kept in the local message list. createDate is
 * "yyyy-MM-dd HH:mm:ss".
 */
public class MessageData {
    private String msgTitle;
    private String msgContent;
    private String createDate;

    public MessageData(String msgTitle, String msgContent, String createDate) {
        this.msgTitle = msgTitle;
        this.msgContent = msgContent;
        this.createDate = createDate;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getCreateDate() {
        return createDate;
    }
}
