/*
 * Copies the launch intent's `contractId`, `info`, `isNeedOther` and `status` extras into
 * `CertImageUploadActivity`'s fields when ARouter injects it.
 */
package com.brimevex.carrental.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.brimevex.carrental.api.entity.CertRequiredMaterials

// ARouter finds this injector through its class name.
class `CertImageUploadActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as CertImageUploadActivity
        // A missing string or serializable extra leaves the matching `lateinit` field unset;
        // `isNeedOther` falls back to its current value.
        substitute.intent.getStringExtra("contractId")?.let { substitute.contractId = it }
        (substitute.intent.getSerializableExtra("info") as CertRequiredMaterials?)?.let { substitute.info = it }
        substitute.isNeedOther = substitute.intent.getBooleanExtra("isNeedOther", substitute.isNeedOther)
        substitute.intent.getStringExtra("status")?.let { substitute.status = it }
    }
}
