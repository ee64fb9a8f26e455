/*
 * Holds a user profile: ids, names, contact data, avatar, sex, role and department. Getters return
 * fields unchanged, so any of them may be null. sex is a boxed Byte, so it also reads null when
 * unset, and unboxing it then throws NullPointerException.
 */
package com.brimevex.carrental.api.entity;

public class User {

    private String id;

    /**
     * 用户名
     */
    private String username;

    private String name;

    /**
     * 电话
     */
    private String phone;

    /**
     * 邮箱
     */
    private String email;

    /**
     * 头像
     */
    private String avatar;

    /**
     * 性别
     */
    private Byte sex;

    /**
     * 角色编码
     */
    private String roleId;

    private String roleName;
    /**
     * 部门编码
     */
    private String departmentId;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatar() {
        return avatar;
    }

    public Byte getSex() {
        return sex;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }
}
