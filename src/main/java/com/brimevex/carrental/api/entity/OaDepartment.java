/*
 * Holds one department or company record: names, contact data, licence picture references, bank
 * details, a parent id and payment key settings, each field marked @Column. Through methods, only
 * the id can be set and only the name can be read and set. toString prints the name alone, so any
 * view that shows the object as text shows its name.
 */
package com.brimevex.carrental.api.entity;

import com.brimevex.carrental.api.test.Column;

import java.io.Serializable;
import java.util.Date;

public class OaDepartment implements Serializable {
    /**
     * 公司id
     */
    @Column
    private String departmentId;

    /**
     * 公司名称
     */
    @Column
    private String name;

    /**
     * 联系电话
     */
    @Column
    private String tel;

    /**
     * 公司简码
     */
    @Column
    private String bianma;

    /**
     * 法人姓名
     */
    @Column
    private String legalName;

    /**
     * 公司营业执照
     */
    @Column
    private String picBusinessLicense;

    /**
     * 公司法人手持身份证正面照
     */
    @Column
    private String picLegalLicense1;

    /**
     * 公司法人手持身份证反面照
     */
    @Column
    private String picLegalLicense2;

    /**
     * 开户许可证
     */
    @Column
    private String picBankInfo;

    /**
     * 备注
     */
    @Column
    private String bz;

    /**
     * 创建时间
     */
    @Column
    private Date createTime;

    @Column
    private String parentId;
    /**
     * 地址
     */
    @Column
    private String address;
    /**
     * 英文名称
     */
    @Column
    private String nameEn;
    /**
     * 开户行
     */
    @Column
    private String bankOpening;
    /**
     * 银行账号
     */
    @Column
    private String bankAccount;
    /**
     * 是否为公司
     */
    @Column
    private Boolean isCompany;

    /**
     * 负责人
     */
    @Column
    private String headman;

    /**
     * 部门权限
     */
    @Column
    private String functions;

    /**
     * 个性化支付-appkey
     */
    @Column
    private String payKey;

    /**
     * 个性化支付-mysecret
     */
    @Column
    private String paySecret;

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the raw name, so it yields null when the name has not been set, and callers that
     * print the object must allow for that.
     */
    @Override
    public String toString() {
        return getName();
    }
}
