/*
 * Holds one news article as strings: id, title, body, creation time, illustration, source, author,
 * creator name and attribute. Seven of the nine fields have getters, and source and crtUserName
 * have none.
 */
package com.brimevex.carrental.api.entity;

public class News {
    private String id;
    private String title;
    private String body;

    private String crtTime;
    private String illustration;
    private String source;
    private String author;
    private String crtUserName;
    private String attribute;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public String getIllustration() {
        return illustration;
    }

    public String getBody() {
        return body;
    }

    public String getAuthor() {
        return author;
    }

    public String getAttribute() {
        return attribute;
    }
}
