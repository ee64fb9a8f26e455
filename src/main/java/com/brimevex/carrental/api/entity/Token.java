/*
 * Holds the login token response. Gson maps access_token, refresh_token, expires_in and token_type
 * to the renamed fields and binds every other field by its own name. The expires count is an int,
 * so it reads as 0 when absent.
 */
package com.brimevex.carrental.api.entity;

import com.google.gson.annotations.SerializedName;

public class Token {
    @SerializedName("access_token")
    String accessToken;
    String depart;

    String expire;
    @SerializedName("expires_in")
    int expires;
    String jti;
    @SerializedName("refresh_token")
    String refreshToken;
    String rent;
    String scope;
    String sub;
    String tenant;

    private String token;
    @SerializedName("token_type")
    String type;
    String userName;
    private String userId;

    public String getUserId() {
        return userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getDepart() {
        return depart;
    }
}
