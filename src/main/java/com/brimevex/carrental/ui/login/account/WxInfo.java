package com.brimevex.carrental.ui.login.account;

import java.io.Serializable;

/**
 * WeChat account that is not bound to a driver yet; carried to the bind screens as "wxInfo".
 */
public class WxInfo implements Serializable {
    private String id;
    private String nickname;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }
}
