/*
 * Holds the materials a renewal needs: an electronic signature link, a list of CertImage documents
 * and a refusal reason, with value equality over all three.
 */
package com.brimevex.carrental.api.entity

import java.io.Serializable

class CertRequiredMaterials : Serializable {
    var signUrl: String? = null// 电子签名URL
    var documents: ArrayList<CertImage>? = null// 证件信息
    var reason: String? = null// 拒绝原因

    /**
     * documents is compared with list equality, so document order matters as well as each
     * CertImage's data-class equals.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is CertRequiredMaterials &&
                signUrl == other.signUrl
                && documents == other.documents
                && reason == other.reason)
    }

    override fun hashCode(): Int {
        var result = signUrl?.hashCode() ?: 0
        result = 31 * result + (documents?.hashCode() ?: 0)
        result = 31 * result + (reason?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CertRequiredMaterials(signUrl=$signUrl, documents=$documents, reason=$reason)"
    }


}
