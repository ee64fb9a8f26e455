package com.brimevex.carrental.api.entity

import java.io.Serializable

/**
 * Because this is a data class, equals and hashCode include every constructor value, including
 * private idType and maxNum and the oldUrl snapshot.
 */
data class CertImage(
        private val idType: String, // 证件ID
        val name: String, // 证件名称
        var qnPath: String?, // 证件URL
        var required: Boolean, // 是否必传
        private var maxNum: Int, // 存放图片上限
        var oldUrl: String? // 初始传入原 证件URL
) : Serializable
