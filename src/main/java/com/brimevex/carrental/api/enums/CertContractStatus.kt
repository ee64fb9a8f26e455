/*
 * Lists the renewal states of a contract, named exactly as the status strings that fromName
 * matches.
 */
package com.brimevex.carrental.api.enums

enum class CertContractStatus {
    /**提交成功*/
    submit,
    /**待电子签名*/
    driver_sign,
    /**待审核*/
    audit,
    /**拒绝*/
    reject,
    /**待实券下载*/
    notarial_down,
    /**完成*/
    complete,
    /**无效*/
    invalid,
    /**待补签*/
    driver_additional_sign;

    companion object {
        /**
         * Scans values() in declaration order and returns the first constant whose name equals the
         * input exactly, case included. A null or unknown input returns null.
         */
        fun fromName(name: String?): CertContractStatus? {
            values().forEach {
                if (it.name == name) {
                    return it
                }
            }
            return null
        }
    }
}
