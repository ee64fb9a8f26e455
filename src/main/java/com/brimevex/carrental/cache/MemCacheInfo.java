/*
 * Keeps the signed-in session in a Prefser store: tokens, the user profile, an account record and
 * a department. The profile and the department are also held in fields. The constructor preloads
 * both of them, but the account record is loaded only on the first saveUser call. saveUser and
 * saveUserInfo persist new data and register the user id as the push alias. logout removes the
 * alias, clears the stored keys and fields, posts EvtLogout on RxBus, then turns push off.
 */
package com.brimevex.carrental.cache;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.github.pwittchen.prefser.library.rx2.Prefser;
import com.brimevex.carrental.api.entity.OaDepartment;
import com.brimevex.carrental.api.entity.User;
import com.brimevex.carrental.api.entity.UserInfo;
import com.brimevex.carrental.di.cm.ForApplication;
import com.brimevex.carrental.evt.EvtLogout;
import com.brimevex.carrental.push.PushUtil;
import com.brimevex.common.base.RxBus;
import com.brimevex.common.debug.Dump;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 缓存数据
 */
@Singleton
public class MemCacheInfo {
    /**
     * Returns null when no token was stored or after logout removed it.
     */
    public synchronized String getToken() {
        return prefser.get("token", String.class, null);
    }

    public synchronized String getRefreshToken() {
        return prefser.get("refreshToken", String.class, null);
    }

    public synchronized void setToken(String token) {
        prefser.put("token", token);
    }

    /**
     * Reads the Android ID through DeviceUtils on each call; nothing is cached here.
     */
    public String getDeviceId() {
        return DeviceUtils.getAndroidID();
    }

    private List<Dump> dumps = new ArrayList<>();

    /**
     * Returns the list itself, not a copy, so changes made by any caller are seen by all users of
     * this singleton.
     */
    public List<Dump> getDumps() {
        return dumps;
    }

    public boolean isDumpEnabled() {
        return prefser.get("dump", Boolean.class, false);
    }

    private Prefser prefser;
    private Context context;

    @Inject
    public MemCacheInfo(Prefser prefser, @ForApplication Context context) {
        this.prefser = prefser;
        this.context = context;
        this.userInfo = prefser.get("userinfo", UserInfo.class, null);
        this.department = prefser.get("depinfo", OaDepartment.class, null);
    }

    /**
     * Defaults to true until the is_first key is written; saveUserInfo sets it to false.
     */
    public boolean isFirstLaunch() {
        return prefser.get("is_first", Boolean.class, true);
    }

    public void setFirstLaunch(boolean is_first) {
        prefser.put("is_first", is_first);
    }

    /**
     * 缓存账号
     */
    public String getLastAccount() {
        return prefser.get("last_account", String.class, "");
    }

    public void setLastAccount(String account) {
        prefser.put("last_account", account);
    }

    private UserInfo userInfo;

    private AccountUser accountUser;// 登录账号

    private OaDepartment department;


    /**
     * Loads the stored account record once per process, or an empty AccountUser if none is stored.
     * It overwrites every field from user, writes the record back and points push at user.getId().
     * userInfo is not touched, so hasUserId and getUserId keep their old values.
     */
    public void saveUser(User user) {
        if (accountUser == null) {
            accountUser = prefser.get("accountuser", AccountUser.class, new AccountUser());
        }

        accountUser.id = user.getId();// Id
        accountUser.phone = user.getPhone();// Phone
        accountUser.email = user.getEmail();// Email
        accountUser.name = user.getName();// Name
        accountUser.username = user.getUsername();// UserName
        accountUser.roleId = user.getRoleId();// RoleId
        accountUser.roleName = user.getRoleName();// RoleName
        accountUser.avatar = user.getAvatar();// Avatar
        accountUser.sex = user.getSex();// Sex

        prefser.put("accountuser", accountUser);

        PushUtil.setAlias(context, user.getId());
        PushUtil.enablePush(context);
    }

    public void saveUserInfo(UserInfo userInfo) {
        saveUserInfo(userInfo, true);
    }

    /**
     * Replaces the cached profile and persists it. With isUpdateAlias false, only the push alias
     * and enable steps are skipped; the first-launch flag is cleared either way.
     */
    public void saveUserInfo(UserInfo userInfo, boolean isUpdateAlias) {
        this.userInfo = userInfo;
        prefser.put("userinfo", userInfo);
        if (isFirstLaunch()) {
            setFirstLaunch(false);
        }

        if (isUpdateAlias) {
            PushUtil.setAlias(context, userInfo.getId());
            PushUtil.enablePush(context);
        }
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public boolean hasUserId() {
        return userInfo != null && !TextUtils.isEmpty(userInfo.getId());
    }

    public String getUserId() {
        return userInfo == null ? null : userInfo.getId();
    }

    public String getUserName() {
        return userInfo == null ? "" : userInfo.getWxName();
    }

    /**
     * Returns roleName, and an empty string until saveUser has run in this process, because the
     * record is not preloaded.
     */
    public String getAccountName() {
        return accountUser == null ? "" : accountUser.roleName;
    }

    public String getUserAvatar() {
        return userInfo == null ? "" : userInfo.getAvatar();
    }

    /**
     * Changes only the in-memory profile; no prefser write happens here. With no profile cached,
     * the call does nothing.
     */
    public void setUserAvatar(String avatar) {
        if (userInfo != null) {
            userInfo.setAvatar(avatar);
        }
    }

    public String getUserPhone() {
        return userInfo == null ? null : userInfo.getMobile();
    }

    private boolean loggedIn;

    /**
     * Decided from the profile's union id, not from the department field.
     */
    public boolean hasDepartment() {
        return userInfo != null && !TextUtils.isEmpty(userInfo.getUnionId());
    }

    /**
     * Does nothing when no user id is cached, so the tokens stay stored in that case. The alias is
     * removed first because it needs userInfo's id. Keys not removed below, such as last_account
     * and is_first, stay in place.
     */
    public void logout() {
        if (!hasUserId()) {
            return;
        }

        PushUtil.removeAlias(context, userInfo.getId());

        prefser.remove("token");
        prefser.remove("refreshToken");
        prefser.remove("userinfo");
        prefser.remove("depinfo");
        accountUser = null;
        department = null;
        userInfo = null;
        RxBus.getDefault().post(new EvtLogout());


        PushUtil.disablePush(context);
    }

    public OaDepartment getDepartment() {
        return department;
    }

    public void setDepartment(OaDepartment department) {
        this.department = department;
        prefser.put("depinfo", this.department);
    }

    private class AccountUser {
        public String id;// 用户Id

        public String phone;// 手机号

        public String username;// 用户名

        public String email;// 邮箱

        public String name;// 昵称

        public String roleId;// 角色Id

        public String roleName;// 角色名称

        public String avatar;// 头像

        public Byte sex;// 性别

    }
}
