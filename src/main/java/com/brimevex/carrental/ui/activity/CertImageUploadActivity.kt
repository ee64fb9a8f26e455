/*
 * Shows the certificate images a contract needs and lets the user pick a local image for each row.
 * On Next, it uploads any newly picked local files, then saves the whole material list and opens
 * the sign URL in the web route. The required materials come from the routed `info` extra, or else
 * from `contractApi` by `contractId`. The Next tap runs `validateImages`, then `uploadImages`,
 * then `saveMaterials`, and `canSubmit` blocks a second tap until that chain ends. `pendingItem`
 * ties the picker's result back to the row that launched it.
 */
package com.brimevex.carrental.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.kelin.mvvmlight.command.Action0
import com.kelin.mvvmlight.command.ReplyCommand
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.brimevex.carrental.Constant
import com.brimevex.carrental.BR
import com.brimevex.carrental.R
import com.brimevex.carrental.api.ContractApi
import com.brimevex.carrental.api.ImageApi
import com.brimevex.carrental.api.enums.CertContractStatus
import com.brimevex.carrental.api.entity.CertImage
import com.brimevex.carrental.api.entity.CertRequiredMaterials
import com.brimevex.carrental.api.util.ErrorProcess
import com.brimevex.carrental.api.util.MultiPartUtil
import com.brimevex.carrental.base.ToolbarActivity
import com.brimevex.carrental.databinding.ActivityCertImageUploadBinding
import com.brimevex.common.utils.RxUtils
import me.tatarka.bindingcollectionadapter2.ItemBinding
import java.io.File
import javax.inject.Inject

class CertImageUploadActivity : ToolbarActivity() {
    @Inject
    lateinit var contractApi: ContractApi
    @Inject
    lateinit var imageApi: ImageApi
    /**
     * `contractId`, `info`, `isNeedOther` and `status` are filled from intent extras by the
     * ARouter injector; when `info` is absent, `contractId` and `status` must be present because
     * `loadRequiredMaterials` reads them.
     */
    lateinit var contractId: String
    lateinit var info: CertRequiredMaterials
    var isNeedOther = false
    lateinit var status: String
    lateinit var binding: ActivityCertImageUploadBinding
    /**
     * Row whose `pickCommand` last opened the picker; `onActivityResult` writes the chosen path
     * into its `imageUrl`.
     */
    private var pendingItem: ItemViewModel? = null

    /**
     * Shared by `pickCommand`, which starts the picker, and `onActivityResult`, which matches its
     * result.
     */
    private val requestCode = 0x11
    /**
     * Cleared when a submit starts, and set again on a validation failure or when the upload or
     * save stream terminates.
     */
    private var canSubmit = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cert_image_upload)

        binding.viewModel = ViewModel()
        appComponent.inject(this)
        // Must run before the `isInitialized` check below, since `info` only gets a value from the
        // intent here.
        ARouter.getInstance().inject(this);
        setTitle("证件图片上传")
        if (::info.isInitialized) {
            populateViews()
        } else {
            loadRequiredMaterials(contractId, status)
        }
    }

    private fun populateViews() {
        val list = ArrayList<ItemViewModel>()
        // A null `documents` list leaves the item list empty.
        info.documents?.forEach { image ->
            list.add(ItemViewModel(image))
        }
        binding.viewModel?.title?.set(info.reason)
        binding.viewModel?.items?.addAll(list)
        binding.viewModel?.needOther?.set(isNeedOther)
    }

    override fun hasHomeAsUp(): Boolean {
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.next_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item?.itemId == R.id.action_next) {
            // Ignores taps while a submission chain is still running.
            if (!canSubmit) return true
            canSubmit = false
            if (!validateImages()) {
                canSubmit = true
                return true
            }
            uploadImages(binding.viewModel!!.items)

            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data != null && this.requestCode == requestCode) {
            // The picker runs in single mode, so only the first returned item is used.
            val images = data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>
            pendingItem?.imageUrl?.set(images[0].path)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun loadRequiredMaterials(contractId: String, status: String) {
        getDialogProxy().showLoading()
        addDisposable(contractApi.getCertRequiredMaterials(contractId)
                .compose(RxUtils.applySchedulers())
                .doOnTerminate { getDialogProxy().hideLoading() }
                .subscribe({ result ->
                    if (!result.documents.isNullOrEmpty()) {
                        this.info = result
                        // True only when `status` equals the name of `driver_additional_sign`.
                        this.isNeedOther = status == CertContractStatus.driver_additional_sign.name
                        populateViews()
                    }
                }) { ErrorProcess.showError(it) })
    }

    private fun validateImages(): Boolean {
        binding.viewModel?.items?.forEach { itemViewModel ->
            if (itemViewModel.certImage.required && itemViewModel.imageUrl.get().isNullOrEmpty()) {
                Toast.makeText(this, "请上传" + itemViewModel.certImage.name + "图片", Toast.LENGTH_SHORT).show()
                return false
            }
        }
        return true
    }

    private fun uploadImages(items: ObservableArrayList<ItemViewModel>) {
        getDialogProxy().showLoading()
        // Keeps one slot per row, so upload key "file<i>" maps back to row i; for example, rows
        // [local, http, empty] give [File, null, null], and only "file0" is expected back.
        val files = ArrayList<File?>()
        var toUpload = false
        items.indices.forEach { index ->
            val path = items[index]?.imageUrl?.get()
            // Paths starting with "http" are already remote, so they are not uploaded again.
            if (!TextUtils.isEmpty(path) && path != null && !path.startsWith("http")) {
                files.add(File(path))
                toUpload = true
            } else {
                files.add(null)
            }
        }
        // With nothing new to upload, it saves directly; the loading dialog stays up until
        // `saveMaterials` hides it.
        if (!toUpload) {
            saveMaterials()
            return
        }
        addDisposable(imageApi.uploadFiles(Constant.UploadType.cert.toString(),
                MultiPartUtil.compressedFileMap(true, *files.toTypedArray()))
                .compose(RxUtils.applySchedulers())
                .doOnTerminate { canSubmit = true }
                .subscribe({ result: Map<String, String> ->
                    binding.viewModel!!.items.indices.forEach { index ->
                        val name = "file$index"
                        // Rows with no or empty response entries keep their current `imageUrl`.
                        if (!TextUtils.isEmpty(result[name]))
                            items[index].imageUrl.set(result[name])
                    }
                    saveMaterials()

                }) { e ->
                    ErrorProcess.showError(e)
                    // Hides loading here because the error path never reaches `saveMaterials`,
                    // whose terminate step would do it.
                    getDialogProxy().hideLoading()
                })
    }

    private fun saveMaterials() {
        val list = ArrayList<CertImage>()
        binding.viewModel?.items?.forEach {
            // Edits a copy, so the row's own `certImage` keeps its stored `qnPath`.
            val certImage = it.certImage.copy()
            // Only changed rows record the previous path; for example, `qnPath` "a" with
            // `imageUrl` "b" gives `oldUrl` "a" and `qnPath` "b".
            if (!it.imageUrl.get().isNullOrEmpty() && certImage.qnPath != it.imageUrl.get()) {
                certImage.oldUrl = certImage.qnPath
                certImage.qnPath = it.imageUrl.get() ?: ""
            }
            list.add(certImage)
        }
        addDisposable(contractApi.saveCertMaterials(contractId, list)
                .compose(RxUtils.applySchedulers())
                .doOnTerminate { getDialogProxy().hideLoading();canSubmit = true}
                .subscribe({
                    Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show()
                    // Opens the web route with the sign URL from the loaded materials.
                    ARouter.getInstance().build("/supply/web").withString("url", info.signUrl).navigation()
                }) { ErrorProcess.showError(it) })
    }

    inner class ViewModel {
        val items: ObservableArrayList<ItemViewModel> = ObservableArrayList()
        val itemBinding: ItemBinding<ItemViewModel> = ItemBinding.of<ItemViewModel>(BR.item, R.layout.item_cert_image_upload)
        val title = ObservableField<String>()
        val needOther = ObservableBoolean(false)
        /**
         * Works only once the first row has an image; it appends a non-editable copy of the first
         * row's `certImage` with `oldUrl` cleared, then scrolls to that new last row.
         */
        val addCommand: ReplyCommand<Unit> = ReplyCommand(Action0 {
            if (!items.first().imageUrl.get().isNullOrEmpty()) {
                items.add(ItemViewModel(items.first().certImage.copy(oldUrl=null)).apply {
                    this.editable.set(false)
                })
                binding.recyclerView.scrollToPosition(items.size - 1)

            }
        })
    }

    inner class ItemViewModel(val certImage: CertImage) {
        val imagePath = ObservableField<String>()
        val imageUrl = ObservableField<String>()
        val editable = ObservableBoolean(true)

        init {
            // `imagePath` holds the document name, while `imageUrl` starts at the saved `qnPath`,
            // so an already-stored remote image passes validation and is skipped by the upload.
            imagePath.set(certImage.name)
            imageUrl.set(certImage.qnPath)
        }

        /**
         * Opens the picker for one uncropped image and marks this row as the one to receive the
         * result.
         */
        val pickCommand: ReplyCommand<Unit> = ReplyCommand(Action0 {
            ImagePicker.getInstance().setMultiMode(false)
            ImagePicker.getInstance().crop = false
            val intent = Intent(this@CertImageUploadActivity, ImageGridActivity::class.java)
            intent.putExtra("EXTRAS_PATH", "/extras/")
            startActivityForResult(intent, requestCode)
            pendingItem = this@ItemViewModel
        })
    }

}
