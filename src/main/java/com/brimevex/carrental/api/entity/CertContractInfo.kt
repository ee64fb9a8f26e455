/*
 * Holds one contract renewal application and is Serializable. Five fields are public properties.
 * The other fourteen are private and reach callers only through equals, hashCode and toString.
 * equals and hashCode both cover all nineteen fields, so two instances match only when every field
 * matches.
 */
package com.brimevex.carrental.api.entity

import java.io.Serializable

class CertContractInfo : Serializable {
    var id: String? = null//续签申请单ID
    var plateNo: String? = null//车牌号
    /**
     * Raw status string. CertContractStatus.fromName maps it to an enum constant, or to null when
     * it matches no constant name exactly.
     */
    var status: String? = null//合同续签状态
    var name: String? = null//联系人姓名
    var rentName: String? = null//租车公司名称

    private var rentId: String? = null//租车公司ID
    private var tenantId: String? = null//用户id
    private var mobile: String? = null//联系人手机号
    private var crtTime: String? = null//申请时间
    private var signingTime: String? = null//签章下载时间
    private var notarialDownTime: String? = null//实券下载时间
    private var notarialPdf: String? = null//打印合同链接
    private var signUrl: String? = null//签章链接
    private var idCardNo: String? = null//司机身份证号
    private var applyId: String? = null
    private var scene: String? = null
    private var reason: String? = null
    private var crtUserId: String? = null
    private var tenantName: String? = null


    /**
     * Compares all nineteen fields with Kotlin's ==, which handles nulls, so two instances whose
     * fields are all null are equal.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is CertContractInfo &&
                id == other.id
                && rentId == other.rentId
                && tenantId == other.tenantId
                && plateNo == other.plateNo && name == other.name
                && mobile == other.mobile && status == other.status
                && crtTime == other.crtTime
                && signingTime == other.signingTime
                && notarialDownTime == other.notarialDownTime
                && notarialPdf == other.notarialPdf
                && signUrl == other.signUrl
                && idCardNo == other.idCardNo
                && applyId == other.applyId
                && scene == other.scene
                && reason == other.reason
                && crtUserId == other.crtUserId
                && rentName == other.rentName
                && tenantName == other.tenantName)
    }

    /**
     * Folds the same fields that equals uses, multiplying by 31 at each step in a fixed order, so
     * equal instances always produce equal hashes.
     */
    override fun hashCode(): Int {
        // id is nullable; Kotlin's hashCode extension on a nullable value yields 0 for null, the
        // same as the ?: 0 branches below. When every field is null, result stays 0 through every
        // step.
        var result = id.hashCode()
        result = 31 * result + (rentId?.hashCode() ?: 0)
        result = 31 * result + (tenantId?.hashCode() ?: 0)
        result = 31 * result + (plateNo?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (mobile?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (crtTime?.hashCode() ?: 0)
        result = 31 * result + (signingTime?.hashCode() ?: 0)
        result = 31 * result + (notarialDownTime?.hashCode() ?: 0)
        result = 31 * result + (notarialPdf?.hashCode() ?: 0)
        result = 31 * result + (signUrl?.hashCode() ?: 0)
        result = 31 * result + (idCardNo?.hashCode() ?: 0)
        result = 31 * result + (applyId?.hashCode() ?: 0)
        result = 31 * result + (scene?.hashCode() ?: 0)
        result = 31 * result + (reason?.hashCode() ?: 0)
        result = 31 * result + (crtUserId?.hashCode() ?: 0)
        result = 31 * result + (rentName?.hashCode() ?: 0)
        result = 31 * result + (tenantName?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, the private ones included, such as mobile and idCardNo, in the same
     * order as hashCode.
     */
    override fun toString(): String {
        return "CertContractInfo(id=$id, rentId=$rentId, tenantId=$tenantId, plateNo=$plateNo, name=$name, mobile=$mobile, status=$status, crtTime=$crtTime, signingTime=$signingTime, notarialDownTime=$notarialDownTime, notarialPdf=$notarialPdf, signUrl=$signUrl, idCardNo=$idCardNo, applyId=$applyId, scene=$scene, reason=$reason, crtUserId=$crtUserId, rentName=$rentName, tenantName=$tenantName)"
    }


}
