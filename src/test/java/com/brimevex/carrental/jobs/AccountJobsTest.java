/*
 * Drives the account flows end to end through the real screens: each test launches or signs in
 * through AppHost, taps views by their shown text, types into fields by id and waits on toasts,
 * dialogs or finishing activities, while StandInServer answers requests and keeps the SMS codes it
 * sends. The @Before step replaces the server with freshly seeded data, since tests change
 * passwords, phones and bindings. The static main holds the current test's MainActivity, set by
 * openLogin, openSettings or signIn, and memCache reads the session through it, so one of those
 * must run before memCache.
 */
package com.brimevex.carrental.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.brimevex.carrental.AppHost;
import com.brimevex.carrental.R;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.ui.activity.FeedbackActivity;
import com.brimevex.carrental.ui.activity.MainActivity;
import com.brimevex.carrental.ui.activity.ModifyPwdActivity;
import com.brimevex.carrental.ui.activity.MyActivity;
import com.brimevex.carrental.ui.activity.PhoneBindingActivity;
import com.brimevex.carrental.ui.activity.PhoneVerifyActivity;
import com.brimevex.carrental.ui.activity.PwdVerifyActivity;
import com.brimevex.carrental.ui.login.FindPwdActivity;
import com.brimevex.carrental.ui.login.LoginActivity;
import com.brimevex.carrental.ui.login.RegisterActivity;
import com.brimevex.carrental.ui.login.account.EvtWxLogin;
import com.brimevex.common.base.RxBus;
import com.brimevex.common.widget.VerificationView;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;

import server.StandInServer;

/**
 * The account jobs (jobs.md 1-11), each from the launcher against the stand-in server, and the
 * session rules they rest on: an expired token is refreshed, an invalid one ends the session.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * The seeded driver's phone; signing in with it yields user id d1001 in the tests below.
     */
    private static final String PHONE = "13800138000";
    /**
     * Its seed password, valid again at the start of every test because of freshServer.
     */
    private static final String PWD = "123456";

    /** Several jobs change the password, the phone or the WeChat binding: each test starts from the seed. */
    @Before
    public void freshProcessState() throws Exception {
        // Stops any earlier server and starts a new one with the seed data; later server() calls
        // return it.
        AppHost.freshServer();
    }

    // ---- job 1: phone + password, phone + SMS code ---------------------------------------------

    @Test
    public void job1_signInWithPassword_wrongPasswordThenRight() throws Exception {
        Activity login = openLogin();
        type(login, R.id.password_phone_edit, PHONE);
        type(login, R.id.password_edit, "12345");
        // Five characters: the 登录 button is already off, so the length rule holds before any
        // request is made.
        assertFalse(AppHost.find(login.getWindow().getDecorView(), "登录").isEnabled());
        type(login, R.id.password_edit, "999999");
        AppHost.tap(login, "登录");
        // waitFor keeps running the looper until the toast shows, since the reply arrives
        // asynchronously.
        assertTrue(AppHost.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast())));
        // A failed sign-in leaves the login screen open for another try.
        assertFalse(login.isFinishing());

        // A phone the seed data lacks gets its own message, distinct from a wrong password.
        type(login, R.id.password_phone_edit, "13700000000");
        AppHost.tap(login, "登录");
        assertTrue(AppHost.waitFor(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast())));

        type(login, R.id.password_phone_edit, PHONE);
        type(login, R.id.password_edit, PWD);
        AppHost.tap(login, "登录");
        // On success the login screen finishes; follow must then return the same MainActivity, not
        // a new one.
        assertTrue(AppHost.waitFor(login::isFinishing));
        assertEquals(main, AppHost.follow(login));
        // The session lands in MemCacheInfo: the server's user id and the phone used to sign in.
        assertEquals("d1001", memCache().getUserId());
        assertEquals(PHONE, memCache().getUserPhone());
        // 我的 now opens the tab, not the login screen, and shows the driver's account
        AppHost.tap(main, "我的");
        // With a session the tab starts no activity, so main stays in front.
        assertEquals(main, AppHost.follow(main));
        assertTrue(AppHost.visibleTexts(main).toString(), AppHost.waitFor(() -> AppHost.visibleTexts(main).contains(PHONE)));
    }

    @Test
    public void job1_signInWithSmsCode_wrongCodeThenRight() throws Exception {
        Activity login = openLogin();
        AppHost.tap(login, "验证码登录");
        // Ten digits are refused with 请输入手机号, checked straight after the tap without waitFor.
        type(login, R.id.code_phone_edit, "1380013800");
        AppHost.tap(login, "获取验证码");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.code_phone_edit, PHONE);
        AppHost.tap(login, "获取验证码");
        assertTrue(AppHost.waitFor(() -> "短信已发送，请注意查收".equals(ShadowToast.getTextOfLatestToast())));
        // The server files each sent code by phone and purpose; LOGIN is this flow's purpose.
        String first = AppHost.server().getSmsCode(PHONE, "LOGIN");
        type(login, R.id.code_edit, first);
        // 登录 opens the code screen, which sends a fresh code to the phone
        AppHost.tap(login, "登录");
        assertTrue(AppHost.waitFor(() -> AppHost.visibleTexts(login).contains("验证码已发送至 " + PHONE)));
        // Read again after the code screen opens, since that screen sent a newer code.
        String code = AppHost.server().getSmsCode(PHONE, "LOGIN");
        // Picks a code that differs from the real one: 000000 unless the real code is 000000, then
        // 111111. A real code 482913 gives 000000; a real 000000 gives 111111.
        enterCode(login, code.equals("000000") ? "111111" : "000000");
        assertTrue(AppHost.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(login.isFinishing());

        // Entering the right code alone completes sign-in; no tap follows.
        enterCode(login, code);
        Activity shown = AppHost.follow(login);
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class, shown.getClass());
        assertEquals("d1001", memCache().getUserId());
    }

    // ---- job 2: WeChat ---------------------------------------------------------------------------

    @Test
    public void job2_wechatSignIn_cancelledThenBindPhoneThenBoundSignIn() throws Exception {
        Activity login = openLogin();
        AppHost.tap(login, "微信");
        // Tapping 微信 gives the cancelled toast here; the authorisation result is then posted on
        // RxBus by the test itself.
        assertEquals("微信登录已取消", ShadowToast.getTextOfLatestToast());

        // What WXEntryActivity posts when WeChat hands back an authorisation code
        RxBus.getDefault().post(new EvtWxLogin("wx-code-1"));
        // not bound yet: the bind-phone form replaces the login form
        assertTrue(AppHost.waitFor(() -> !AppHost.visibleTexts(login).contains("其他登录方式")));
        // The bind form's visible EditTexts in tree order: the phone field first, then the code
        // field.
        EditText[] edits = editTexts(login);
        edits[0].setText(PHONE);
        AppHost.tap(login, "获取验证码");
        StandInServer server = AppHost.server();
        // Codes for binding a phone are filed under REGISTER; waitFor polls until the server holds
        // one.
        assertTrue(AppHost.waitFor(() -> server.getSmsCode(PHONE, "REGISTER") != null));
        edits[1].setText(server.getSmsCode(PHONE, "REGISTER"));
        Activity shown = AppHost.follow(AppHost.tap(login, "登录"));
        assertEquals(MainActivity.class, shown.getClass());
        assertEquals("d1001", memCache().getUserId());
        // hasDepartment is true after the WeChat sign-in; job 9 shows it turning false once WeChat
        // is unbound.
        assertTrue(memCache().hasDepartment());

        // signed out, the same WeChat account now signs in without a phone
        memCache().logout();
        // After logout the same 我的 tab opens LoginActivity again.
        Activity again = AppHost.follow(AppHost.tap(shown, "我的"));
        assertEquals(LoginActivity.class, again.getClass());
        RxBus.getDefault().post(new EvtWxLogin("wx-code-1"));
        // The same authorisation code now matches the bound driver, so the login screen finishes
        // with no bind form.
        assertTrue(AppHost.waitFor(again::isFinishing));
        assertEquals("d1001", memCache().getUserId());
    }

    // ---- job 3: register -------------------------------------------------------------------------

    @Test
    public void job3_register() throws Exception {
        // A phone absent from the seed data, so it can be registered.
        String phone = "13612345678";
        Activity register = AppHost.follow(AppHost.tap(openLogin(), "注册"));
        assertEquals(RegisterActivity.class, register.getClass());
        type(register, R.id.phone_edit, phone);
        AppHost.tap(register, "获取验证码");
        assertTrue(AppHost.waitFor(() -> "短信已发送，请注意查收".equals(ShadowToast.getTextOfLatestToast())));
        // The code is read after the success toast, by which time the server has stored it.
        type(register, R.id.code_edit, AppHost.server().getSmsCode(phone, "REGISTER"));
        type(register, R.id.password_edit, "abc123");
        ((CompoundButton) register.findViewById(R.id.agree_check_box)).setChecked(true);
        AppHost.idle();
        // Registering leads to MainActivity; the new phone becomes both the user's phone and the
        // last account used.
        assertEquals(MainActivity.class, AppHost.follow(tapLast(register, "注册")).getClass());
        assertTrue(register.isFinishing());
        assertEquals(phone, memCache().getUserPhone());
        assertEquals(phone, memCache().getLastAccount());
    }

    // ---- job 4: forgotten password ----------------------------------------------------------------

    @Test
    public void job4_findPassword() throws Exception {
        Activity login = openLogin();
        Activity find = AppHost.follow(AppHost.tap(login, "忘记密码"));
        assertEquals(FindPwdActivity.class, find.getClass());
        // A phone unknown to the server: asking for a code gives 该手机号未注册.
        type(find, R.id.et_mobile, "13700000000");
        AppHost.tap(find, "获取验证码");
        assertTrue(AppHost.waitFor(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast())));
        type(find, R.id.et_mobile, PHONE);
        AppHost.tap(find, "获取验证码");
        assertTrue(AppHost.waitFor(() -> "短信已发送，请注意查收".equals(ShadowToast.getTextOfLatestToast())));
        // FORGET_PWD is the purpose under which this flow's code is filed.
        type(find, R.id.et_sms_code, AppHost.server().getSmsCode(PHONE, "FORGET_PWD"));
        // Five characters, one short of the minimum.
        type(find, R.id.et_new_pwd, "12345");
        AppHost.tap(find, "确定");
        AppHost.idle();
        assertFalse(find.isFinishing()); // submit stays off below 6 characters
        type(find, R.id.et_new_pwd, "newpwd1");
        AppHost.tap(find, "确定");
        assertTrue(AppHost.waitFor(find::isFinishing));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());

        // the new password signs in
        type(login, R.id.password_phone_edit, PHONE);
        type(login, R.id.password_edit, "newpwd1");
        // login was opened before FindPwdActivity and is still alive under it; signing in with
        // newpwd1 proves the server stored the new password.
        assertEquals(MainActivity.class, AppHost.follow(AppHost.tap(login, "登录")).getClass());
    }

    // ---- job 5: sign out -------------------------------------------------------------------------

    @Test
    public void job5_signOut() throws Exception {
        // openSettings signs in, so a token exists before sign-out.
        Activity settings = openSettings();
        MemCacheInfo cache = memCache();
        String token = cache.getToken();
        assertNotNull(token);
        AppHost.tap(settings, "退出登录");
        // Confirms the sign-out dialog with its positive button.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(AppHost.waitFor(settings::isFinishing));
        assertFalse(cache.hasUserId());
        // Sign-out clears both the user id and the token from the cache.
        assertNull(cache.getToken());
        // the server no longer knows the token, and 我的 asks for a login again
        assertEquals(main, AppHost.follow(settings));
        // Without a session the tab starts LoginActivity.
        assertEquals(LoginActivity.class, AppHost.follow(AppHost.tap(main, "我的")).getClass());
    }

    // ---- job 6: change password ----------------------------------------------------------------

    @Test
    public void job6_modifyPassword() throws Exception {
        Activity modify = AppHost.follow(AppHost.tap(openSettings(), "修改密码"));
        assertEquals(ModifyPwdActivity.class, modify.getClass());
        // Saving with every field empty puts the error on the old-password field; save clicks the
        // menu item through the shadow.
        save(modify, R.id.action_save);
        assertEquals("请输入原密码", error(modify, R.id.old_pwd_edit));
        type(modify, R.id.old_pwd_edit, PWD);
        type(modify, R.id.new_pwd_edit, "abc");
        save(modify, R.id.action_save);
        assertEquals("密码长度为6-20位", error(modify, R.id.new_pwd_edit));
        // Eighteen characters passes the 6-20 rule; the confirm field is then given a different
        // value.
        type(modify, R.id.new_pwd_edit, "Qiche2026Anxing888");
        type(modify, R.id.confirm_pwd_edit, "abcdef2");
        save(modify, R.id.action_save);
        assertEquals("两次输入的新密码不一致", error(modify, R.id.confirm_pwd_edit));
        // Wrong old password with matching new ones: the local checks pass and the server rejects
        // it with 原密码错误.
        type(modify, R.id.old_pwd_edit, "1234567");
        type(modify, R.id.confirm_pwd_edit, "Qiche2026Anxing888");
        save(modify, R.id.action_save);
        assertTrue(AppHost.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(modify.isFinishing());
        // The right old password; the other fields keep their values, so this save succeeds and
        // the screen finishes.
        type(modify, R.id.old_pwd_edit, PWD);
        save(modify, R.id.action_save);
        assertTrue(AppHost.waitFor(modify::isFinishing));
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
    }

    // ---- job 7: change the bound phone --------------------------------------------------------

    @Test
    public void job7_changePhone() throws Exception {
        String newPhone = "13711112222";
        // The binding screen shows the phone now bound.
        Activity current = AppHost.follow(AppHost.tap(openSettings(), "绑定手机"));
        assertEquals(PhoneBindingActivity.class, current.getClass());
        assertTrue(AppHost.visibleTexts(current).contains(PHONE));
        Activity verify = AppHost.follow(AppHost.tap(current, "更换手机号"));
        assertEquals(PwdVerifyActivity.class, verify.getClass());
        // A wrong login password for the verify step.
        type(verify, R.id.et_pwd, "000000");
        save(verify, R.id.action_next);
        assertTrue(AppHost.waitFor(() -> "登录密码不正确".equals(ShadowToast.getTextOfLatestToast())));
        type(verify, R.id.et_pwd, PWD);
        // save returns the activity, so follow picks up the PhoneVerifyActivity that the right
        // password starts.
        Activity phone = AppHost.follow(save(verify, R.id.action_next));
        assertEquals(PhoneVerifyActivity.class, phone.getClass());
        // A phone already in the seed data, refused with 该手机号已注册.
        type(phone, R.id.phone_edit, "13900139000");
        phone.findViewById(R.id.get_code_button).performClick();
        assertTrue(AppHost.waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast())));
        type(phone, R.id.phone_edit, newPhone);
        phone.findViewById(R.id.get_code_button).performClick();
        assertTrue(AppHost.waitFor(() -> "短信验证码已发送".equals(ShadowToast.getTextOfLatestToast())));
        // Saving without a code puts the error on the code field.
        save(phone, R.id.action_save);
        assertEquals("请输入短信验证码", error(phone, R.id.code_edit));
        // MODIFY_MOBILE is the purpose under which this code is filed.
        type(phone, R.id.code_edit, AppHost.server().getSmsCode(newPhone, "MODIFY_MOBILE"));
        save(phone, R.id.action_save);
        assertTrue(AppHost.waitFor(() -> "修改手机号码成功，请重新登录".equals(ShadowToast.getTextOfLatestToast())));
        // After the change the app ends the session and starts LoginActivity, which follow
        // returns.
        Activity login = AppHost.follow(phone);
        assertEquals(LoginActivity.class, login.getClass());
        assertFalse(memCache().hasUserId());
        // The new phone with the unchanged password signs in.
        type(login, R.id.password_phone_edit, newPhone);
        type(login, R.id.password_edit, PWD);
        assertEquals(MainActivity.class, AppHost.follow(AppHost.tap(login, "登录")).getClass());
    }

    // ---- job 8: profile photo ------------------------------------------------------------------

    @Test
    public void job8_changeAvatar() throws Exception {
        Activity settings = openSettings();
        AppHost.tap(settings, "点击更换头像");
        // The tap starts ImageGridActivity; the test takes that intent from the shadow application
        // instead of starting it, and answers it itself.
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.lzy.imagepicker.ui.ImageGridActivity", picker.getComponent().getClassName());
        File image = File.createTempFile("avatar", ".png");
        // The bytes of the Base64 literal are written to the temp file, which becomes the picked
        // image.
        Files.write(image.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
        ImageItem item = new ImageItem();
        item.path = image.getAbsolutePath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // receiveResult delivers RESULT_CODE_ITEMS and the item list to the settings screen's
        // result handler, keyed by the intent it started.
        shadowOf(settings).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        MemCacheInfo cache = memCache();
        // The cached avatar URL changes to one containing /files/ once the upload reply has been
        // stored.
        assertTrue(AppHost.waitFor(() -> cache.getUserAvatar().contains("/files/")));
        // the server keeps the uploaded file as the driver's photo
        assertTrue(serverDetail(cache.getToken()).contains(cache.getUserAvatar()));
    }

    // ---- job 9: bind / unbind WeChat -----------------------------------------------------------

    @Test
    public void job9_bindAndUnbindWechat() throws Exception {
        Activity settings = openSettings();
        AppHost.tap(settings, "绑定微信");
        assertEquals("微信登录已取消", ShadowToast.getTextOfLatestToast());
        RxBus.getDefault().post(new EvtWxLogin("wx-code-9"));
        // The button reads 解绑微信 once the bind reply has come back.
        assertTrue(AppHost.waitFor(() -> AppHost.visibleTexts(settings).contains("解绑微信")));
        assertEquals("微信绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(memCache().hasDepartment());
        AppHost.tap(settings, "解绑微信");
        // Confirms the unbind dialog.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(AppHost.waitFor(() -> AppHost.visibleTexts(settings).contains("绑定微信")));
        assertEquals("绑定解除成功", ShadowToast.getTextOfLatestToast());
        // Unbinding turns hasDepartment false again.
        assertFalse(memCache().hasDepartment());
    }

    // ---- job 10: update ------------------------------------------------------------------------

    @Test
    public void job10_checkDownloadVerifyInstallUpdate() throws Exception {
        Activity settings = openSettings();
        // Clears earlier dialogs, so getLatestDialog can only return one shown after this tap.
        ShadowDialog.reset();
        AppHost.tap(settings, "检查更新");
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).toString(),
                texts(dialog.getWindow().getDecorView()).contains("发现更新"));
        // The positive button of the update dialog starts the download.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        Intent install = null;
        long deadline = System.currentTimeMillis() + 20000;
        // Takes started intents one by one for up to 20 s, dropping any that are not ACTION_VIEW,
        // until the install intent shows up.
        while (install == null && System.currentTimeMillis() < deadline) {
            AppHost.idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) {
                install = next;
            }
        }
        assertNotNull("no install intent", install);
        // The install intent carries the APK MIME type.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    // ---- job 11: feedback ----------------------------------------------------------------------

    @Test
    public void job11_feedback() throws Exception {
        Activity feedback = AppHost.follow(AppHost.tap(openSettings(), "意见反馈"));
        assertEquals(FeedbackActivity.class, feedback.getClass());
        AppHost.tap(feedback, "提交");
        // Submitting empty puts the error on the content field.
        assertEquals("请输入问题描述", error(feedback, R.id.et_content));
        type(feedback, R.id.et_content, "加油站地址不对");
        ((Spinner) feedback.findViewById(R.id.sp_type)).setSelection(1);
        // The counter reads 7 / 100: the seven characters of 加油站地址不对 out of a 100 limit; position
        // 1 of the spinner is sent as 加油问题, checked below.
        assertTrue(AppHost.visibleTexts(feedback).toString(), AppHost.visibleTexts(feedback).contains("7 / 100"));
        AppHost.tap(feedback, "提交");
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("反馈已提交")));
        // The screen finishes after a delay posted on the main looper; later advances that clock
        // by 3 s.
        later(3000);
        assertTrue(feedback.isFinishing());
        // The first feedback the server received: the spinner's position 1 arrives as its label.
        JsonObject sent = AppHost.server().getFeedbacks().get(0);
        assertEquals("加油问题", sent.get("type").getAsString());
        assertEquals("加油站地址不对", sent.get("content").getAsString());
    }

    // ---- the session rules these jobs rest on ------------------------------------------------------

    @Test
    public void expiredTokenIsRefreshed_invalidTokenEndsTheSession() throws Exception {
        StandInServer server = AppHost.server();
        // Tokens issued during signIn live 2 s.
        server.setAccessTokenTtl(Duration.ofSeconds(2));
        main = AppHost.signIn(PHONE, PWD);
        MemCacheInfo cache = memCache();
        String expired = cache.getToken();
        // Tokens issued from now on, the refreshed one included, live an hour.
        server.setAccessTokenTtl(Duration.ofHours(1));
        // 2.5 s lets the 2 s token expire before the next request.
        Thread.sleep(2500);
        // 40101: the token is refreshed and the request (我的's home data) retried
        ShadowToast.reset();
        AppHost.tap(main, "我的");
        // The cached token changes once the refresh has happened.
        assertTrue(AppHost.waitFor(() -> !expired.equals(cache.getToken())));
        assertTrue(serverDetail(cache.getToken()).contains(PHONE));
        // The toast list was reset above, so null means the refresh showed no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast());

        // a token the server no longer knows (its session ended elsewhere): the session ends here too
        post("api/ccwdriver/oauth/logout?token=" + cache.getToken());
        // Leaving the tab and coming back to 我的 sends another request, now with a token the server
        // has dropped.
        AppHost.tap(main, "资讯");
        AppHost.tap(main, "我的");
        // The app clears the user id and toasts the expiry message.
        assertTrue(AppHost.waitFor(() -> !cache.hasUserId()));
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTokenStillRejectedAfterEachRefreshEndsTheSession() throws Exception {
        StandInServer server = AppHost.server();
        // Tokens issued during signIn live 1 s.
        server.setAccessTokenTtl(Duration.ofSeconds(1));
        main = AppHost.signIn(PHONE, PWD);
        MemCacheInfo cache = memCache();
        // every token the server issues from now on has already expired
        server.setAccessTokenTtl(Duration.ZERO);
        // 1.5 s lets the 1 s token expire.
        Thread.sleep(1500);
        AppHost.tap(main, "我的");
        // Each refresh yields a token already expired, and the app ends the session with the
        // expiry toast.
        assertTrue(AppHost.waitFor(() -> !cache.hasUserId()));
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers -----------------------------------------------------------------------------

    private static Activity main;

    /**
     * Without a session 我的 opens LoginActivity; main keeps the launched MainActivity for memCache.
     */
    private static Activity openLogin() throws Exception {
        AppHost.useServer(AppHost.server().getBaseUrl());
        main = AppHost.launch();
        Activity login = AppHost.follow(AppHost.tap(main, "我的"));
        assertEquals(LoginActivity.class, login.getClass());
        return login;
    }

    /** Signs in, opens 我的 and its settings button; returns the settings screen. */
    private static Activity openSettings() throws Exception {
        // signIn returns the activity in front after signing in, MainActivity, and it becomes
        // main.
        main = AppHost.signIn(PHONE, PWD);
        AppHost.tap(main, "我的");
        // The settings image is clicked by id; follow then picks up MyActivity.
        main.findViewById(R.id.setting_img).performClick();
        Activity settings = AppHost.follow(main);
        assertEquals(MyActivity.class, settings.getClass());
        return settings;
    }

    /** The app's one MemCacheInfo (a singleton), read from the main screen's injected field. */
    private static MemCacheInfo memCache() throws Exception {
        // main must already be set: Field.get on an instance field with a null target throws
        // NullPointerException.
        java.lang.reflect.Field field = MainActivity.class.getDeclaredField("memCacheInfo");
        field.setAccessible(true);
        return (MemCacheInfo) field.get(main);
    }

    /** Lets the main looper's clock run on, for what the app posts with a delay. */
    private static void later(long millis) throws Exception {
        // 100 ms steps: 3000 ms is 30 steps, each moving the looper clock 100 ms and sleeping 5 ms
        // of real time for background threads.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
    }

    /** A plain POST to the server, as another device of the driver would send it. */
    private static void post(String path) throws Exception {
        // An empty body with no media type; the response is closed without being read.
        okhttp3.Request request = new okhttp3.Request.Builder().url(AppHost.server().getBaseUrl() + path)
                .post(okhttp3.RequestBody.create(null, new byte[0])).build();
        new okhttp3.OkHttpClient().newCall(request).execute().close();
    }

    /** The driver's detail as the server holds it, asked with the app's current token. */
    private static String serverDetail(String token) throws Exception {
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(AppHost.server().getBaseUrl() + "api/ccwdriver/driver/detail")
                .header("Authorization", "Bearer " + token).build();
        // The whole body is returned as a string; try-with-resources closes the response.
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    private static void type(Activity activity, int id, String text) throws Exception {
        ((TextView) activity.findViewById(id)).setText(text);
        // Idles after setting text so text watchers and what they post run before the next step.
        AppHost.idle();
    }

    private static String error(Activity activity, int id) {
        // null when the field shows no error.
        CharSequence error = ((TextView) activity.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /** Taps the last shown view with this text (a button below a toolbar title of the same text). */
    private static Activity tapLast(Activity activity, String text) throws Exception {
        // Unlike AppHost.tap, an empty match throws IndexOutOfBoundsException, and a disabled view
        // still gets performClick.
        ArrayList<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), text, found);
        View view = found.get(found.size() - 1);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppHost.idle();
        return activity;
    }

    private static ArrayList<String> texts(View view) {
        ArrayList<View> found = new ArrayList<>();
        // A null text makes collect take every visible TextView, depth first.
        collect(view, null, found);
        ArrayList<String> texts = new ArrayList<>();
        for (View v : found) {
            texts.add(((TextView) v).getText().toString().trim());
        }
        return texts;
    }

    private static void collect(View view, String text, ArrayList<View> found) {
        // A view that is not VISIBLE is skipped with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A null text matches every TextView; otherwise only an exact match after trimming.
        if (view instanceof TextView && (text == null || text.equals(((TextView) view).getText().toString().trim()))) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    /**
     * The visible EditTexts, depth first in tree order.
     */
    private static EditText[] editTexts(Activity activity) {
        ArrayList<View> found = new ArrayList<>();
        collectEdits(activity.getWindow().getDecorView(), found);
        return found.toArray(new EditText[0]);
    }

    private static void collectEdits(View view, ArrayList<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectEdits(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    private static void enterCode(Activity activity, String code) throws Exception {
        // The code goes into the last EditText inside the VerificationView, which must be present
        // on the window.
        VerificationView view = findVerification(activity.getWindow().getDecorView());
        lastEdit(view).setText(code);
        AppHost.idle();
    }

    private static EditText lastEdit(ViewGroup group) {
        ArrayList<View> found = new ArrayList<>();
        collectEdits(group, found);
        return (EditText) found.get(found.size() - 1);
    }

    /**
     * Depth-first search that ignores visibility; returns null when no VerificationView is found.
     */
    private static VerificationView findVerification(View view) {
        if (view instanceof VerificationView) {
            return (VerificationView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                VerificationView found = findVerification(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Activity save(Activity activity, int menuId) throws Exception {
        // clickMenuItem runs the activity's options-menu handler for the id, as a toolbar tap
        // would.
        shadowOf(activity).clickMenuItem(menuId);
        AppHost.idle();
        return activity;
    }

    private static void clickDialogButton(int which) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog is either a platform AlertDialog or an AppCompat one; each has its own
        // getButton, so the cast follows the type.
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(which).performClick();
        }
        // Idles so the button's handler and what it posts run before the caller checks.
        AppHost.idle();
    }
}
