/*
 * Collects one feedback submission (content, type, user type and phone) through setters; the class
 * has no getters.
 */
package com.brimevex.carrental.api.entity;

public class FeedBackInfo {
    private String content; // 反馈内容
    private String type;    //反馈类型
    private String userType;    //用户类型
    private String userPhone;

    public void setType(String type) {
        this.type = type;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
