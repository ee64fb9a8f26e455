/*
 * Describes one published app build: package, version name and code, download link, change notes,
 * a force-update flag and an md5 value, each marked @Column. Getters return the boxed values as
 * stored, so versionCode and forceUpdate are null when unset and must be checked before unboxing
 * or comparing.
 */
package com.brimevex.carrental.api.entity;

import com.brimevex.carrental.api.test.Column;

import java.util.Date;

public class UpdateEntity {
    @Column
    private String id;

    @Column
    private String appName;

    @Column
    private String packageName;

    @Column
    private String versionName;

    @Column
    private Integer versionCode;

    @Column
    private Integer releaseVersion;

    @Column
    private String downUrl;

    @Column
    private Long appFileSize;

    @Column
    private String modifyInfo;

    @Column
    private Integer forceUpdate;

    @Column
    private String md5;

    @Column
    private Date uploadTime;

    public String getPackageName() {
        return packageName;
    }

    public String getVersionName() {
        return versionName;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public String getModifyInfo() {
        return modifyInfo;
    }

    public Integer getForceUpdate() {
        return forceUpdate;
    }

    public String getMd5() {
        return md5;
    }

}
