/*
 * Drives a password-reset screen: the user enters a phone number, requests an SMS code, then
 * submits the code with a new password. Text watchers on the three inputs keep validity flags that
 * decide whether submit is enabled. Sending a code first checks that the number exists, then
 * requests the code, and on success starts a handler-driven countdown that locks the resend
 * control. Submitting posts the three bound values as a JSON body and closes the screen on
 * success.
 */
package com.brimevex.carrental.ui.login

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.alibaba.android.arouter.launcher.ARouter
import com.kelin.mvvmlight.command.Action0
import com.kelin.mvvmlight.command.ReplyCommand
import com.brimevex.carrental.R
import com.brimevex.carrental.api.SmsSenderApi
import com.brimevex.carrental.api.UserApi
import com.brimevex.carrental.api.enums.SmsCodeType
import com.brimevex.carrental.api.util.ErrorProcess
import com.brimevex.carrental.base.ToolbarActivity
import com.brimevex.carrental.databinding.ActivityFindPwdBinding
import com.brimevex.common.utils.RxUtils

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.MultipartBody

import org.json.JSONException
import org.json.JSONObject

class FindPwdActivity : ToolbarActivity() {

    lateinit var binding: ActivityFindPwdBinding

    @Inject
    lateinit var userApi: UserApi
    @Inject
    lateinit var smsSenderApi: SmsSenderApi

    /**
     * These flags are written only by the text watchers in onCreate and read together by
     * updateSubmitEnabled.
     */
    var phoneValid: Boolean = false
    var smsCodeFilled: Boolean = false
    var pwdValid: Boolean = false

    /**
     * Inner so its commands can call sendSmsCode and submitResetPwd on the enclosing activity.
     */
    inner class ViewModel {
        val mobile = ObservableField<String>()
        val smsCode = ObservableField<String>()
        val newPwd = ObservableField<String>()
        val codeText: ObservableField<String> = ObservableField("获取验证码")
        val codeEnabled = ObservableBoolean(true)
        val submitEnabled = ObservableBoolean(false)
        val busy = ObservableBoolean(false)

        val sendCodeCommand: ReplyCommand<Unit> = ReplyCommand(Action0 {
            val phone = mobile.get()
            // Only an 11-character number triggers a request; anything else, including null, just
            // shows a toast.
            if (phone != null && phone.isNotEmpty() && phone.length == 11) {
                sendSmsCode(phone)
            } else {
                Toast.makeText(this@FindPwdActivity, "请输入手机号", Toast.LENGTH_SHORT).show()
            }
        })

        val submitCommand: ReplyCommand<Unit> = ReplyCommand(Action0 { submitResetPwd() })
    }

    /**
     * Shared by the runnable and reset to 60 when it runs out, so each new countdown starts from
     * the full value.
     */
    private var countdown = 60
    private val handler = Handler()

    // Updates the resend button text once per second until the countdown ends
    private val countdownRunnable = object : Runnable {
        override fun run() {
            // Starting at 60, each tick shows the current value and then decrements, so 60 through
            // 1 are shown; the tick that finds 0 re-enables the control about 60 seconds after the
            // first.
            if (countdown > 0) {
                val m = binding.viewModel
                m?.codeText?.set("($countdown)重新获取")
                countdown--
                handler.postDelayed(this, 1000)
            } else {
                binding.viewModel?.codeEnabled?.set(true)
                binding.viewModel?.codeText?.set("获取验证码")
                countdown = 60
            }
        }
    }

    override fun hasElevation() = true

    override fun enablesInputs() = false

    override fun hasHomeAsUp() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_find_pwd)
        val model = ViewModel()
        binding.viewModel = model
        toolbar.setNavigationIcon(R.drawable.ico_chevron_left)
        setToolbarTitle("找回密码")
        // The APIs must be injected here, before any command can fire and use them.
        appComponent.inject(this)
        ARouter.getInstance().inject(this)

        binding.etMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable compares unequal to 11, so it counts as invalid.
                phoneValid = s?.length == 11
                updateSubmitEnabled()
            }
        })

        binding.etSmsCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                smsCodeFilled = !s!!.isEmpty()
                updateSubmitEnabled()
            }
        })

        binding.etNewPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Length must be 6 to 20, for example 5 characters gives false and 20 gives true.
                pwdValid = !s!!.isEmpty() && s.length in 6..20
                updateSubmitEnabled()
            }
        })
    }

    override fun onDestroy() {
        // Drops any pending tick so the runnable cannot touch the binding after the activity is
        // gone.
        handler.removeCallbacks(countdownRunnable)
        super.onDestroy()
    }

    /**
     * Submit is enabled only while all three flags hold, and each watcher recomputes it after
     * changing its own flag.
     */
    private fun updateSubmitEnabled() {
        binding.viewModel?.submitEnabled?.set(
                phoneValid && smsCodeFilled && pwdValid)
    }

    private fun startCountdown() {
        // Disabling the code control matters because a second post would start a second chain on
        // the same handler and count down twice per second.
        binding.viewModel?.codeEnabled?.set(false)
        handler.post(countdownRunnable)
    }

    private fun sendSmsCode(mobile: String) {
        getDialogProxy().showLoading()
        // The existence check runs first; throwing inside flatMap turns an unregistered number
        // into an error, so getVrfCode is only requested for existing numbers.
        addDisposable(smsSenderApi.checkMobileExist(mobile)
                .flatMap { exist ->
                    if (!exist) {
                        throw Throwable("该手机号未注册")
                    }
                    smsSenderApi.getVrfCode(mobile, SmsCodeType.FORGET_PWD.name)
                }
                .compose(RxUtils.applySchedulers())
                .doOnTerminate { getDialogProxy().hideLoading() }
                .subscribe({
                    Toast.makeText(this@FindPwdActivity, "短信已发送，请注意查收", Toast.LENGTH_SHORT).show()
                    startCountdown()
                }, { e ->
                    ErrorProcess.showError(e)
                }))
    }

    private fun submitResetPwd() {
        getDialogProxy().showLoading()
        val json = JSONObject()
        try {
            // org.json drops a key whose value is null, so an unset field is left out of the body.
            json.put("mobile", binding.viewModel?.mobile?.get())
            json.put("newPwd", binding.viewModel?.newPwd?.get())
            json.put("smsCode", binding.viewModel?.smsCode?.get())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The JSON text is sent as the raw request body with an application/json media type.
        addDisposable(userApi.resetPwd(MultipartBody.create(MediaType.parse("application/json"), json.toString()))
                .compose(RxUtils.applySchedulers())
                .doOnTerminate { getDialogProxy().hideLoading() }
                .subscribe({
                    Toast.makeText(this@FindPwdActivity, "密码修改成功", Toast.LENGTH_SHORT).show()
                    finish()
                }, { e ->
                    ErrorProcess.showError(e)
                }))
    }
}
