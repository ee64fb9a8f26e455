/*
 * Registration screen. Data-bound inputs re-check whether the register button may be enabled each
 * time one of them changes. Sending a code first checks that the number is not already registered,
 * then requests a REGISTER code and starts a 60-second countdown on the code button. Registering
 * calls the register endpoint and then UserManager.login in one Rx chain. It clears the task,
 * opens MainActivity, finishes this screen and posts EvtLogin. The agreement text carries two
 * links, each opening the /supply/web page.
 */
package com.brimevex.carrental.ui.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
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
import com.brimevex.carrental.cache.MemCacheInfo
import com.brimevex.carrental.databinding.ActivityRegisterBinding
import com.brimevex.carrental.di.manager.UserManager
import com.brimevex.carrental.evt.EvtLogin
import com.brimevex.carrental.ui.activity.MainActivity
import com.brimevex.common.base.RxBus
import com.brimevex.common.utils.RxUtils

import javax.inject.Inject

/**
 * Registers a driver (/user/register): phone, SMS code, password and the agreement box. A
 * successful registration signs in with the new password and opens the main screen.
 */
class RegisterActivity : ToolbarActivity() {

    /**
     * Both are set in onCreate before any command or countdown tick can use them.
     */
    lateinit var binding: ActivityRegisterBinding
    lateinit var model: ViewModel

    /**
     * These four fields are filled by appComponent.inject(this) in onCreate. sendSmsCode and
     * register depend on them.
     */
    @Inject
    lateinit var userApi: UserApi
    @Inject
    lateinit var smsSenderApi: SmsSenderApi
    @Inject
    lateinit var userManager: UserManager
    @Inject
    lateinit var memCacheInfo: MemCacheInfo

    /**
     * Inner so that its commands can call sendSmsCode, register and show toasts against this
     * activity.
     */
    inner class ViewModel {
        val phone = ObservableField<String>()
        val code = ObservableField<String>()
        val password = ObservableField<String>()
        val codeButtonText: ObservableField<String> = ObservableField("获取验证码")
        val agreementText = ObservableField<CharSequence>()
        val agreed = ObservableBoolean(false)
        /**
         * Starts false. Only updateRegisterEnabled changes it.
         */
        val registerEnabled = ObservableBoolean(false)
        /**
         * Set to false when a code is sent, and back to true only when the countdown reaches 0.
         */
        val sendCodeEnabled = ObservableBoolean(true)

        val sendCodeCommand: ReplyCommand<Unit> = ReplyCommand(Action0 {
            val mobile = phone.get()
            // Only an 11-character number is sent; anything else just shows a toast.
            if (mobile != null && mobile.length == 11) {
                sendSmsCode(mobile)
            } else {
                Toast.makeText(this@RegisterActivity, "请输入手机号", Toast.LENGTH_SHORT).show()
            }
        })

        /**
         * register reads the fields as they stand and does no checks of its own. The rules live in
         * updateRegisterEnabled.
         */
        val registerCommand: ReplyCommand<Unit> = ReplyCommand(Action0 { register() })
    }

    /**
     * Worked example: ticks show 60, 59 and so on down to 1. The tick that finds 0 restores the
     * button and resets this value to 60 for the next send.
     */
    private var countdown = 60
    /**
     * Runs on the main looper, so each tick may update the bound fields directly.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Counts the code button down once a second, then enables it again.
    private val countdownRunnable = object : Runnable {
        override fun run() {
            if (countdown > 0) {
                model.codeButtonText.set("($countdown)重新获取")
                countdown--
                handler.postDelayed(this, 1000)
            } else {
                model.sendCodeEnabled.set(true)
                model.codeButtonText.set("获取验证码")
                // Without this reset, a second send would find countdown at 0 and re-enable the
                // button at once.
                countdown = 60
            }
        }
    }

    override fun hasHomeAsUp() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register)
        model = ViewModel()
        binding.setViewModel(model)
        setToolbarTitle("注册")
        // Runs after setViewModel. No command can fire before it, so the lateinit dependencies are
        // in place by the first click.
        appComponent.inject(this)

        // Every input the register button depends on re-evaluates it when it changes.
        val inputChanged = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateRegisterEnabled()
            }
        }
        // The callbacks fire only on a change. registerEnabled therefore stays false until the
        // first edit.
        model.phone.addOnPropertyChangedCallback(inputChanged)
        model.code.addOnPropertyChangedCallback(inputChanged)
        model.password.addOnPropertyChangedCallback(inputChanged)
        model.agreed.addOnPropertyChangedCallback(inputChanged)

        setupAgreementLinks()
    }

    override fun onDestroy() {
        // Drops any pending tick, so the runnable does not reschedule itself or touch the model
        // after the activity is gone.
        handler.removeCallbacks(countdownRunnable)
        super.onDestroy()
    }

    /**
     * Register is enabled only with an 11-character phone, a code, a password of 6 to 20
     * characters and the agreement checked.
     */
    private fun updateRegisterEnabled() {
        // A null password counts as length 0, which fails the 6..20 check.
        val pwdLength = model.password.get()?.length ?: 0
        // A null phone gives null == 11, which is false. A 5-character password also fails,
        // because 5 is not in 6..20.
        model.registerEnabled.set(model.phone.get()?.length == 11
                && !model.code.get().isNullOrEmpty()
                && pwdLength in 6..20
                && model.agreed.get())
    }

    /**
     * The same two agreement pages as on the login screen: characters 0 to 9 of login_agreement
     * open the user agreement, 11 to the end the member agreement.
     */
    private fun setupAgreementLinks() {
        // Without LinkMovementMethod, the ClickableSpans would draw but never receive taps.
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
        val spannable = SpannableStringBuilder(getString(R.string.login_agreement))
        spannable.setSpan(agreementLink("https://portal.example/#/superDriverPersonal"), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(agreementLink("https://portal.example/#/superDriverMembers"), 11, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        model.agreementText.set(spannable)
    }

    /**
     * Navigates to /supply/web with only the url extra. CustomNavigationActivity then keeps
     * needHost false and loads the url unchanged.
     */
    private fun agreementLink(url: String) = object : ClickableSpan() {
        override fun onClick(widget: View) {
            ARouter.getInstance().build("/supply/web").withString("url", url).navigation()
        }

        override fun updateDrawState(ds: TextPaint) {
            // The colour includes an alpha channel. The underline marks the span as a link.
            ds.color = Color.parseColor("#E48C8C8C")
            ds.isUnderlineText = true
        }
    }

    private fun sendSmsCode(mobile: String) {
        // The loading dialog is hidden on completion or on error by doOnTerminate.
        getDialogProxy().showLoading()
        // A number that is already registered gets no code.
        addDisposable(smsSenderApi.checkMobileExist(mobile)
                .flatMap { exist ->
                    if (exist) {
                        // Throwing inside flatMap turns the chain into an error. getVrfCode is
                        // skipped, the button stays enabled and no countdown starts.
                        throw Throwable("该手机号已注册")
                    }
                    // Sends the enum constant's name as the code type.
                    smsSenderApi.getVrfCode(mobile, SmsCodeType.REGISTER.name)
                }
                .compose(RxUtils.applySchedulers())
                .doOnTerminate { getDialogProxy().hideLoading() }
                .subscribe({
                    Toast.makeText(this@RegisterActivity, "短信已发送，请注意查收", Toast.LENGTH_SHORT).show()
                    model.sendCodeEnabled.set(false)
                    // post rather than postDelayed, so the first number shows at once.
                    handler.post(countdownRunnable)
                }, { e ->
                    ErrorProcess.showError(e)
                }))
    }

    private fun register() {
        val mobile = model.phone.get()
        val pwd = model.password.get()
        getDialogProxy().showLoading()
        // The nickname is built from the phone, as the fragment sign-up does. The new account then
        // signs in with its password, which stores the tokens and the driver's details.
        addDisposable(userApi.register(mobile, model.code.get(), pwd, "", "Nick:" + mobile)
                .flatMap { userManager.login(mobile, "", "password", pwd) }
                .compose(RxUtils.applySchedulers())
                .doOnTerminate { getDialogProxy().hideLoading() }
                .subscribe({
                    // Stored only after both registration and login succeeded.
                    memCacheInfo.setLastAccount(mobile)
                    val intent = MainActivity.createIntent(this)
                    // CLEAR_TOP with NEW_TASK brings MainActivity to the top and clears the
                    // activities above it.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finish()
                    // Posted after finish, so listeners learn of the sign-in even though this
                    // screen is closing.
                    RxBus.getDefault().post(EvtLogin())
                }, { e ->
                    ErrorProcess.showError(e)
                }))
    }
}
