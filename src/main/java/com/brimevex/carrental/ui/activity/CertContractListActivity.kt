/*
 * Shows the user's notarization contracts as a list and sends each tap to a screen chosen by the
 * contract's status. onCreate binds the layout and injects dependencies, then loadCertContracts
 * fetches the contracts from ContractApi, wraps each in an ItemViewModel and swaps them into the
 * ViewModel's observable list. Each ItemViewModel sets its plate, party and colored status fields
 * once, when it is built. Its signCommand is an inner-class callback, so it can reach the
 * activity's private navigation helpers.
 */
package com.brimevex.carrental.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.kelin.mvvmlight.command.Action0
import com.kelin.mvvmlight.command.ReplyCommand
import com.brimevex.carrental.BR
import com.brimevex.carrental.R
import com.brimevex.carrental.api.ContractApi
import com.brimevex.carrental.api.enums.CertContractStatus
import com.brimevex.carrental.api.entity.CertContractInfo
import com.brimevex.carrental.api.util.ErrorProcess
import com.brimevex.carrental.base.ToolbarActivity
import com.brimevex.carrental.databinding.ActivityCertContractListBinding
import com.brimevex.common.utils.RxUtils
import com.brimevex.common.utils.fromHtml
import java.io.Serializable
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.ItemBinding

class CertContractListActivity : ToolbarActivity() {

    @Inject
    lateinit var contractApi : ContractApi

    lateinit var binding: ActivityCertContractListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_cert_contract_list)

        binding.vm = ViewModel()
        ARouter.getInstance().inject(this)
        // Both injections must run before loadCertContracts, because contractApi is lateinit and
        // reading it earlier throws UninitializedPropertyAccessException.
        appComponent.inject(this)
        setToolbarTitle("公正宝")

        loadCertContracts()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Each new intent delivered to this running instance fetches the whole list again.
        loadCertContracts()
    }

    override fun hasHomeAsUp(): Boolean {
        return true
    }

    /**
     * The map turns the response into one ItemViewModel per contract, keeping its order, and runs
     * before the scheduling transformer is applied.
     */
    private fun loadCertContracts(){
        val request = contractApi.certContractList
                .map {
                    val items: ArrayList<ItemViewModel> = ArrayList()

                    it.forEach {
                        items.add(ItemViewModel(it))
                    }
                    items
                }
                .compose(RxUtils.applySchedulers())

        addDisposable(request.subscribe(
            {
                // Clearing before addAll replaces the list rather than appending to it, so an
                // empty response leaves the screen empty. binding.vm is set in onCreate, so the
                // safe calls only matter if it has been replaced.
                binding.vm?.items?.clear()
                binding.vm?.items?.addAll(it)
            },
            ErrorProcess::showError
        ))
    }

    /**
     * Shows the loading dialog first. doOnTerminate then hides it on either success or error, but
     * not when the subscription is disposed first.
     */
    private fun startRequiredMaterials(certContract: CertContractInfo) {
        dialogProxy.showLoading()
        val request = contractApi.getCertRequiredMaterials(certContract.id)
                .compose(RxUtils.applySchedulers())
                .doOnTerminate {
                    dialogProxy.hideLoading()
                }
        addDisposable(request.subscribe(
            {
                // Navigation only happens when the response has at least one document. A null or
                // empty documents list ends the request with no screen change.
                if (it.documents?.isNotEmpty() == true) {
                    ARouter.getInstance()
                            .build("/contract/image_upload")
                            .withString("contractId", certContract.id)
                            .withSerializable("info", it as Serializable)
                            .navigation()
                }
            },
            ErrorProcess::showError
        ))
    }

    /**
     * The id is passed through even when it is null.
     */
    private fun startCertPreview(id: String?) {
        ARouter.getInstance()
                .build("/contract/cert_preview")
                .withString("contractId", id)
                .navigation()
    }

    class ViewModel{
        /**
         * Each row binds its ItemViewModel to the BR.item variable of the item_cert_contract
         * layout.
         */
        val itemBinding =
                ItemBinding.of<ItemViewModel>(BR.item, R.layout.item_cert_contract)
        /**
         * Because this list is observable, the bound adapter redraws when loadCertContracts clears
         * and refills it.
         */
        val items = ObservableArrayList<ItemViewModel>()
    }

    /**
     * It is an inner class so that signCommand can call the activity's private
     * startRequiredMaterials and startCertPreview.
     */
    inner class ItemViewModel(val certContractInfo: CertContractInfo) {
        val plateNo = ObservableField<String>()
        val subtitle = ObservableField<String>()
        val partyA = ObservableField<String>()
        val partyB = ObservableField<String>()
        val statusLabel = ObservableField<CharSequence>()

        val signCommand = ReplyCommand<Unit>(Action0 {
            val status = CertContractStatus.fromName(certContractInfo.status)
            // An empty else, so a status not listed below does nothing on tap.
            when (status) {
                // These six statuses all open the same web preview route, built from the contract
                // id, with isNeedHost set to true. driver_sign fetches the required materials
                // first, and complete opens the certificate preview.
                CertContractStatus.reject,
                CertContractStatus.audit,
                CertContractStatus.submit,
                CertContractStatus.invalid,
                CertContractStatus.driver_additional_sign,
                CertContractStatus.notarial_down -> {
                    ARouter.getInstance()
                            .build("/supply/web")
                            .withString("url", "native/#/notarization/preview/${certContractInfo.id}")
                            .withBoolean("isNeedHost", true)
                            .navigation()
                }

                CertContractStatus.driver_sign -> startRequiredMaterials(certContractInfo)

                CertContractStatus.complete -> startCertPreview(certContractInfo.id)
                else -> {}
            }
        })

        /**
         * The fields are set only here, so a status change needs a reload to show. For example,
         * complete gets the #00B08B label, while the other listed statuses use #FFA550.
         */
        init {
            plateNo.set(certContractInfo.plateNo)

            partyA.set("甲方：${certContractInfo.rentName}")
            partyB.set("乙方：${certContractInfo.name}")

            val status = CertContractStatus.fromName(certContractInfo.status)

            when(status) {
                CertContractStatus.submit -> {
                    statusLabel.set(fromHtml("<font color=#FFA550>合同提交</font>"))
                }

                CertContractStatus.driver_sign -> {
                    statusLabel.set(fromHtml("<font color=#FFA550>待签署</font>"))
                }

                CertContractStatus.audit -> {
                    statusLabel.set(fromHtml("<font color=#FFA550>审核中</font>"))
                }

                CertContractStatus.reject -> {
                    statusLabel.set(fromHtml("<font color=#FFA550>不予办理</font>"))
                }

                CertContractStatus.notarial_down -> {
                    statusLabel.set(fromHtml("<font color=#FFA550>出证中</font>"))
                }

                CertContractStatus.complete -> {
                    statusLabel.set(fromHtml("<font color=#00B08B>公证完成</font>"))
                }

                CertContractStatus.invalid -> {
                    statusLabel.set(fromHtml("<font color=#FFA550>作废</font>"))
                }

                CertContractStatus.driver_additional_sign -> {
                    statusLabel.set(fromHtml("<font color=#FFA550>待补签</font>"))
                }
                else -> {}
            }
        }
    }
}
