/*
 * Holds one battery charging device and is Serializable. It has value equality across all ten
 * fields. deviceStatus, driverId, imei and type are public. imei is the value the charger
 * endpoints in WalletApi take to identify a device.
 */
package com.brimevex.carrental.api.entity

import java.io.Serializable

class ChargerInfo : Serializable {
    private var creatTime: String? = null//创建时间
    /** 设备状态 */
    var deviceStatus: Int = 0
    var driverId: String? = null// 司机id
    private var driverPhone: String? = null// 司机手机
    private var id: String? = null// id
    var imei: String? = null// imei
    private var updateTime: String? = null// 最后修改时间
    private var formulaId: String? = null// 电池型号id
    private var formulaName: String? = null// 电池型号名称
    /**
     * Numeric type code. The nested Type enum pairs QUICK with 1 and BLUE with 2, so the default 0
     * matches neither.
     */
    var type: Int = 0

    override fun equals(other: Any?): Boolean {
        return this === other || (other is ChargerInfo &&
                creatTime == other.creatTime
                && deviceStatus == other.deviceStatus
                && driverId == other.driverId
                && driverPhone == other.driverPhone
                && id == other.id
                && imei == other.imei
                && updateTime == other.updateTime
                && formulaId == other.formulaId
                && formulaName == other.formulaName
                && type == other.type)
    }

    /**
     * Starts from creatTime's hash, or 0 when it is null. The Int fields deviceStatus and type are
     * folded in directly, without a null branch.
     */
    override fun hashCode(): Int {
        var result = creatTime?.hashCode() ?: 0
        result = 31 * result + deviceStatus
        result = 31 * result + (driverId?.hashCode() ?: 0)
        result = 31 * result + (driverPhone?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (imei?.hashCode() ?: 0)
        result = 31 * result + (updateTime?.hashCode() ?: 0)
        result = 31 * result + (formulaId?.hashCode() ?: 0)
        result = 31 * result + (formulaName?.hashCode() ?: 0)
        result = 31 * result + type
        return result
    }

    override fun toString(): String {
        return "ChargerInfo(creatTime=$creatTime, deviceStatus=$deviceStatus, driverId=$driverId, driverPhone=$driverPhone, id=$id, imei=$imei, updateTime=$updateTime, formulaId=$formulaId, formulaName=$formulaName, type=$type)"
    }

    /**
     * Names the type codes through index. Nothing here maps an Int back to a constant.
     */
    enum class Type(val index: Int) {
        QUICK(1), BLUE(2)
    }
}
