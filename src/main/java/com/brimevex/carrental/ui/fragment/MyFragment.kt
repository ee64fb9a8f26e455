/*
 * Shows the signed-in user's profile tab: the avatar, phone number, amount due this month, and
 * counts of contracts, violations and contracts waiting to be signed. Injected APIs and the
 * in-memory cache fill a data-binding ViewModel. Home data loads when the activity is created and
 * again on each EvtSelectMy event, which also refreshes the avatar and name. A picked avatar is
 * uploaded, saved as the head photo, cached, redrawn and broadcast. Other taps open screens
 * through ARouter paths.
 */
package com.brimevex.carrental.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.lzy.imagepicker.view.CropImageView
import com.brimevex.carrental.Constant
import com.brimevex.carrental.R
import com.brimevex.carrental.api.ContractApi
import com.brimevex.carrental.api.ImageApi
import com.brimevex.carrental.api.UserApi
import com.brimevex.carrental.api.entity.HomeData
import com.brimevex.carrental.api.util.ErrorProcess
import com.brimevex.carrental.api.util.MultiPartUtil
import com.brimevex.carrental.base.BaseFragment
import com.brimevex.carrental.cache.MemCacheInfo
import com.brimevex.carrental.databinding.FragmentMyBinding
import com.brimevex.carrental.evt.EvtAvatarChanged
import com.brimevex.carrental.evt.EvtOpenPayUi
import com.brimevex.carrental.evt.EvtSelectMy
import com.brimevex.carrental.ui.activity.PayYuegongActivity
import com.brimevex.carrental.ui.activity.QrScanActivity
import com.brimevex.common.base.RxBus
import com.brimevex.common.pic.GlideApp
import com.brimevex.common.pic.GlideCircleTransform
import com.brimevex.common.utils.RxUtils
import com.brimevex.common.utils.UiShowUtil
import java.io.File
import javax.inject.Inject

class MyFragment : BaseFragment(){

    lateinit var binding: FragmentMyBinding

    @Inject
    lateinit var userApi: UserApi
    @Inject
    lateinit var imageApi: ImageApi
    @Inject
    lateinit var contractApi: ContractApi
    @Inject
    lateinit var memCacheInfo: MemCacheInfo
    /**
     * Holds the URL returned by the upload between the flatMap step and the success callback,
     * which then writes it to the cache.
     */
    var headPhotoUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before onActivityCreated, since the loaders and event handlers read the
        // lateinit APIs and cache, which would throw if not yet injected.
        appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my, container, false)
        // ViewModel is an inner class, so its onClick can start activities from this fragment and
        // reuse PickRequestCode.
        binding.viewModel = ViewModel()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        loadHomeData()
        // The avatar is drawn only here and after a successful upload, not on first creation.
        addDisposable(RxBus.getDefault().toObservable(EvtSelectMy::class.java).subscribe { _ ->
            loadAvatar()
            binding.viewModel?.userName?.set(memCacheInfo.userPhone)
            loadHomeData()
        })
        // MainActivity selects this tab and posts EvtOpenPayUi for a view intent: the rent overview opens.
        addDisposable(RxBus.getDefault().toObservable(EvtOpenPayUi::class.java).subscribe { _ -> startActivity(PayYuegongActivity.newIntent(activity)) })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Crop is switched off again after any picker result that returns items, undoing the
        // setCrop(true) from the avatar tap.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            ImagePicker.getInstance().setCrop(false)
            if (data != null && requestCode == PickRequestCode) {
                // Only the first image is used; onClick puts the picker in single-select mode.
                val images = data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>
                getDialogProxy().showProgress()
                // Chains the upload into modifyHeadPhoto, so a failure in either step reaches
                // ErrorProcess, and doOnTerminate hides the dialog on both success and error. The
                // response map is read under "file0" for the single file sent.
                val observable = imageApi.uploadFiles(Constant.UploadType.head.name, MultiPartUtil.toFileMap(*arrayOf(File(images[0].path))))
                        .flatMap { it ->
                            headPhotoUrl = it["file0"]
                            userApi.modifyHeadPhoto(headPhotoUrl)
                        }
                        .compose(RxUtils.applySchedulers())
                        .doOnTerminate { getDialogProxy().hideLoading() }
                addDisposable(observable.subscribe({ subscribeData ->
                    memCacheInfo.setUserAvatar(headPhotoUrl)
                    loadAvatar()
                    RxBus.getDefault().post(EvtAvatarChanged())
                }
                        , { ErrorProcess.showError(it) }))
            }
        }
    }

    private fun loadHomeData() {
        // With no cached user id there is no request and the bound fields keep their earlier
        // values.
        if (!memCacheInfo.hasUserId()) return
        val observable = userApi.getHomeData().compose(RxUtils.applySchedulers())
        addDisposable(observable.subscribe({ data: HomeData ->
            binding.viewModel?.updateFromHomeData(data)
        },
                { ErrorProcess.showError(it) })
        )
    }

    private fun loadAvatar() {
        if (!memCacheInfo.hasUserId()) return
        // The image is cropped to a circle, and the default avatar shows until the image arrives.
        GlideApp.with(this).load(memCacheInfo.userAvatar)
                .transform(GlideCircleTransform())
                .placeholder(R.drawable.avatar_default)
                .into(binding.avatarImage)
    }

    inner class ViewModel {

        val userName = ObservableField<String>()
        // 本月待还金额
        val monthlyAmount = ObservableField<String>()
        // 个合同
        val contractCount = ObservableField<String>()
        // 个未处理违章
        val violationCount = ObservableField<String>()
        //待签署
        val pendingSignText = ObservableField<String>()

        val hasPendingSign = ObservableBoolean(false)
        //有无合同
        val hasContract = ObservableBoolean(false)

        /**
         * Fills every bound field from one response. For example, certTotal 3, certWaitSign 0 and
         * contract 2 give hasContract true, hasPendingSign false, "有0份待签署" and "2个合同".
         */
        fun updateFromHomeData(data: HomeData) {
            hasContract.set(data.certTotal > 0)
            pendingSignText.set("有" + data.certWaitSign + "份待签署")
            hasPendingSign.set(data.certWaitSign > 0)

            monthlyAmount.set("本月待还￥" + UiShowUtil.formatMoney(data.rentPay))
            contractCount.set(data.contract.toString() + "个合同")
            violationCount.set(data.peccancy.toString() + "个未处理违章")
        }

        /**
         * Each clicked view id maps to one action, and ids not listed are ignored.
         */
        fun onClick(view: View) {
            when (view.id) {
                R.id.header_img -> {

                    // These settings change the shared ImagePicker instance, so they stay in
                    // effect for later picker use until changed; only crop is reset, in
                    // onActivityResult.
                    ImagePicker.getInstance().setMultiMode(false);
                    ImagePicker.getInstance().setCrop(true);
                    ImagePicker.getInstance().setStyle(CropImageView.Style.CIRCLE);

                    var intent = Intent(activity, ImageGridActivity::class.java)
                    startActivityForResult(intent, PickRequestCode)
                }
                R.id.img_scan -> {
                    startActivity(QrScanActivity.newIntentWithExtra(activity, false, true))
                }
                R.id.setting_img->{
                    ARouter.getInstance().build("/home/my").navigation()
                }
                R.id.rl_0 -> {
                    // Opens the web route with a relative url and the flags shown. The route and
                    // flag names are read by the target screen.
                    ARouter.getInstance().build("/supply/web").withString("url", "notarization/#/home").withBoolean("isNeedHost", true).withBoolean("isNeedHomeBtn", true).withBoolean("isNeedIndicator", true).withBoolean("isGZB",true).navigation()
                }
                R.id.rl_1 -> {
                    ARouter.getInstance().build("/payment/group").navigation()
                }
                R.id.rl_2 -> {
                    ARouter.getInstance().build("/contract/list").navigation()

                }
                R.id.rl_3 -> {
                    ARouter.getInstance().build("/traffic/violationsummary").navigation()
                }
                R.id.rl_4 -> {
                    ARouter.getInstance().build("/money_tree/my_wallet").navigation()
                }
                R.id.rl_5 -> {
                    ARouter.getInstance().build("/money_tree/center").navigation()

                }
                R.id.rl_6 ->{
                    ARouter.getInstance().build("/commend/company_list").navigation()
                }
            }
        }
    }

    /**
     * Matched in onActivityResult, so picker results started from anywhere else are ignored.
     */
    private val PickRequestCode = 9001


}
