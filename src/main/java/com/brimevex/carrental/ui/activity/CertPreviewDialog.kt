/*
 * Offers two choices; each one opens the `/supply/web` route with a notarization path built from
 * `contractId`, then closes this screen.
 */
package com.brimevex.carrental.ui.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.brimevex.carrental.R
import com.brimevex.carrental.base.BaseActivity
import com.brimevex.carrental.databinding.ActivityCertPreviewBinding

class CertPreviewDialog : BaseActivity() {
    lateinit var contractId: String
    lateinit var binding: ActivityCertPreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cert_preview)

        binding.viewModel = ViewModel()

        // `contractId` is filled here from the intent and is read only later, when a choice is
        // clicked.
        ARouter.getInstance().inject(this);

    }

    inner class ViewModel {

        fun onClick(v: View) {
            // Any other view id gives an empty url, which is still passed to the route.
            val url = when (v.id) {
                R.id.tv_contract -> "native/#/notarization/preview/$contractId"
                R.id.tv_notarial -> "native/#/notarization/notarial/$contractId"
                else -> ""
            }
            ARouter.getInstance()
                    .build("/supply/web")
                    .withString("url", url)
                    .withBoolean("isNeedHost", true)
                    .navigation()
            finish()

        }
    }
}
