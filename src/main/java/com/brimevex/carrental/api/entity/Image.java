package com.brimevex.carrental.api.entity;

/**
 * A banner image: its url, the page it links to and its title.
 */
public class Image {
    private String imageUrl;
    private String linkUrl;
    private String title;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getTitle() {
        return title;
    }
}
