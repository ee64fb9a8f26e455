package com.brimevex.carrental.ui.login.account;

/**
 * Posted on RxBus when WeChat sign-in returned an authorization code.
 */
public class EvtWxLogin {
    private String code;

    public EvtWxLogin(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
