/*
 * Runs the SMS-code login screen for the mobile number passed in the fragment arguments. When the
 * activity is created it requests a code, and each successful request starts a one-second Handler
 * countdown that disables the resend button. The bound ViewModel shows the hint, the button text
 * and whether the button is enabled, and its command asks for a new code. Once the verification
 * view reports a complete code, the fragment logs in, opens the main screen and posts a login
 * event.
 */
package com.brimevex.carrental.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.kelin.mvvmlight.command.Action0
import com.kelin.mvvmlight.command.ReplyCommand
import com.brimevex.carrental.R
import com.brimevex.carrental.api.SmsSenderApi
import com.brimevex.carrental.api.enums.SmsCodeType
import com.brimevex.carrental.api.util.ErrorProcess
import com.brimevex.carrental.base.ToolbarFragment
import com.brimevex.carrental.cache.MemCacheInfo
import com.brimevex.carrental.databinding.FragmentSmsVerifyBinding
import com.brimevex.carrental.di.manager.UserManager
import com.brimevex.carrental.evt.EvtLogin
import com.brimevex.carrental.ui.activity.MainActivity
import com.brimevex.common.base.RxBus
import com.brimevex.common.utils.RxUtils
import io.reactivex.functions.Consumer
import javax.inject.Inject

class SmsVerifyFragment : ToolbarFragment() {

    @Inject lateinit var userManager: UserManager
    @Inject lateinit var memCacheInfo: MemCacheInfo
    @Inject lateinit var smsSenderApi: SmsSenderApi

    lateinit var binding: FragmentSmsVerifyBinding
    lateinit var mobile: String

    /**
     * Seconds left before a new code can be requested. It goes back to 60 when the countdown ends
     * or the view is destroyed.
     */
    private var countdown = 60
    private val handler = Handler()
    /**
     * Posts itself again every 1000 ms while the count is positive. Starting from 60, it shows 60
     * down to 1 over sixty ticks, and the sixty-first tick clears the hint, re-enables the button
     * and resets the count.
     */
    private val timeRunnable = object : Runnable {
        override fun run() {
            if (countdown > 0) {

                binding.viewModel?.buttonText?.set("${countdown}秒后重新获取验证码")
                countdown--

                handler.postDelayed(this, 1000)

            } else {

                binding.viewModel?.hintText?.set("")
                binding.viewModel?.buttonEnabled?.set(true)
                binding.viewModel?.buttonText?.set("获取验证码")
                countdown = 60

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)

        // If the argument is missing, the number becomes an empty string, and that string is still
        // sent in the code request.
        mobile = arguments?.getString("mobile") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sms_verify, container, false)
        binding.viewModel = ViewModel()
        // Login runs only when the input reports that it is complete, not on each keystroke.
        binding.verificationView.setOnInputListener { text, isComplete ->
            if (isComplete)
                login(text)
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setToolbarTitle("输入验证码")

        // The first code is requested automatically, without a tap.
        getSmsCode(mobile)
    }

    override fun onDestroyView() {
        // Removes the self-posting runnable so that later ticks cannot write to the binding of a
        // destroyed view.
        handler.removeCallbacks(timeRunnable)
        countdown = 60
        super.onDestroyView()
    }

    override fun onNavigateBack() {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)

        activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * 请求短信验证码
     */
    private fun getSmsCode(mobile: String) {

        dialogProxy.showLoading()
        // Loading is hidden on both success and error. The disposable is kept with the fragment's
        // disposables.
        val disposable = smsSenderApi.getVrfCode(mobile, SmsCodeType.LOGIN.name)
                .compose(RxUtils.applySchedulers())
                .doOnTerminate { dialogProxy.hideLoading() }
                .subscribe(Consumer<String> {

                    binding.viewModel?.hintText?.set("验证码已发送至 $mobile")
                    // The countdown starts only after a successful reply, so a failed request
                    // leaves the button enabled for a retry.
                    startCountdown()

                }, Consumer(ErrorProcess::showError))

        addDisposable(disposable)
    }

    private fun startCountdown() {
        binding.viewModel?.buttonEnabled?.set(false)
        handler.post(timeRunnable)
    }

    /**
     * 根据验证码登录
     */
    private fun login(code: String) {
        dialogProxy.setMessage("登录中...").showLoading()
        // The subscription is tied to the fragment lifecycle through bindToLifecycle, not through
        // addDisposable.
        userManager.login(mobile, "", "password", code)
                .compose(bindToLifecycle())
                .compose(RxUtils.applySchedulers())
                .doOnTerminate { dialogProxy.hideLoading() }
                .subscribe(Consumer {

                    // 保存最后一次登录的账号
                    memCacheInfo.setLastAccount(mobile)

                    val intent = MainActivity.createIntent(activity)
                    // Together with finish() below, these flags drop the login screens, so Back
                    // does not return to them.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    activity!!.startActivity(intent)
                    activity!!.finish()

                    // Posted after navigation for any RxBus subscribers of login events.
                    RxBus.getDefault().post(EvtLogin())

                }, Consumer(ErrorProcess::showError))
    }

    override fun hasBackButton(): Boolean {
        return true
    }

    override fun hasElevation(): Boolean {
        return false
    }

    /**
     * Inner class so that its command can call getSmsCode with the fragment's mobile.
     */
    inner class ViewModel {

        val hintText = ObservableField<String>("")
        val buttonText = ObservableField<String>("获取验证码")
        val buttonEnabled = ObservableBoolean(true)

        /**
         * Requests the code again. The countdown restarts only if this request succeeds.
         */
        val codeCommand = ReplyCommand<Unit>(Action0 {
            getSmsCode(mobile)
        })
    }
}
