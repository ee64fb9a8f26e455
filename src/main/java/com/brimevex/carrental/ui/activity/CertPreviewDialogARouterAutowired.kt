/*
 * Copies the launch intent's `contractId` extra into `CertPreviewDialog` when ARouter injects it.
 */
package com.brimevex.carrental.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector through its class name.
class `CertPreviewDialog$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as CertPreviewDialog
        // A missing extra leaves `contractId` uninitialised, so a later click would fail reading
        // it.
        substitute.intent.getStringExtra("contractId")?.let { substitute.contractId = it }
    }
}
