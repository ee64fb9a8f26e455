/*
 * Carries the mobile number, name, password and SMS code for registration; Gson reads and writes
 * the code under the key identifyCode.
 */
package com.brimevex.carrental.api.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegisterInfo implements Serializable {
    String mobile;
    String name;
    String password;
    @SerializedName("identifyCode")
    String smsCode;

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }
}
