package com.brimevex.carrental.api.enums;

/**
 * What an SMS code is sent for. The constant's name is the value sent to the server.
 */
public enum SmsCodeType {
    LOGIN,
    REGISTER,
    FORGET_PWD,
    MODIFY_MOBILE,
    MODIFY_PWD;

    /**
     * Never null: a name that matches no constant gives LOGIN.
     */
    public static SmsCodeType fromString(String type) {
        for (SmsCodeType codeType : values()) {
            if (codeType.name().equals(type)) {
                return codeType;
            }
        }
        return LOGIN;
    }
}
