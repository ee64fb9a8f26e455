package com.brimevex.carrental.di.manager;

import android.content.Context;

import com.elvishew.xlog.XLog;
import com.github.pwittchen.prefser.library.rx2.Prefser;
import com.brimevex.carrental.api.CommonApi;
import com.brimevex.carrental.api.SnsApi;
import com.brimevex.carrental.api.TokenApi;
import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.api.entity.OaDepartment;
import com.brimevex.carrental.api.entity.Token;
import com.brimevex.carrental.api.entity.UserInfo;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.di.cm.ForApplication;
import com.brimevex.carrental.push.PushUtil;
import com.brimevex.common.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserManager {
    @Inject
    TokenApi tokenApi;
    @Inject
    UserApi userApi;

    @Inject
    SnsApi snsApi;

    @Inject
    CommonApi commonApi;

    @Inject
    MemCacheInfo memCacheInfo;

    @Inject
    Prefser prefser;

    @Inject
    @ForApplication
    Context context;
    @Inject
    public UserManager() {
    }

    public Observable<?> login(String account, final String vcode, String mediaPlat, String ticket) {
        // Returns the chain unsubscribed; the steps below run in order for each emitted token.
        return tokenApi.login(account, vcode, mediaPlat, ticket, null)
                .doOnNext(token -> {
                    if (token != null) {
                        // Tokens and the id-only user entry are stored before the driver detail
                        // request is made.
                        prefser.put("token", token.getAccessToken());
                        prefser.put("refreshToken", token.getRefreshToken());
                        UserInfo userInfo = new UserInfo(token.getUserId());
                        memCacheInfo.saveUserInfo(userInfo);
                        OaDepartment department = new OaDepartment();
                        department.setDepartmentId(token.getDepart());
                        // Every login sets the same fixed department name; only the id comes from
                        // the token.
                        department.setName("内部测试");
                        memCacheInfo.setDepartment(department);
                    }
                })
                .flatMap(token -> userApi.getDriverDetail())
                .doOnNext(driver -> {
                    // The user info is stored a second time, now from the driver detail response.
                    memCacheInfo.saveUserInfo(driver);
                    // Reporting does not block the chain: its result and errors are handled in
                    // reportLoginStatistics itself.
                    reportLoginStatistics();
                });
    }

    public Observable<?> loginWithPassword(String account, final String password, String vcID) {

        // No verification code is sent; "password" goes in the platform slot and the password in
        // the ticket slot.
        return tokenApi.login(account, null, "password", password, vcID)
                .doOnNext(token -> {
                    if (token != null) {
                        prefser.put("token", token.getAccessToken());
                        prefser.put("refreshToken", token.getRefreshToken());
                        UserInfo userInfo = new UserInfo(token.getUserId());
                        memCacheInfo.saveUserInfo(userInfo);
                        OaDepartment department = new OaDepartment();
                        department.setDepartmentId(token.getDepart());
                        department.setName("内部测试");
                        memCacheInfo.setDepartment(department);
                    }
                })
                .flatMap(token -> userApi.getDriverDetail())
                .doOnNext(driver -> {
                    memCacheInfo.saveUserInfo(driver);
                    reportLoginStatistics();
                })
                .doOnNext(driver -> {
                    // Only this login path starts push, and only after the driver detail is
                    // stored.
                    PushUtil.initPush(context.getApplicationContext());
                });


    }


    public Observable<?> loginWithWx(String wxAppid, String wxAppsecret, String wxCode, String center) {
        // The role is fixed to "driver" for this sign-in.
        return tokenApi.loginWithWx(wxAppid, wxAppsecret, wxCode, center, "driver")
                .doOnNext(token -> {
                    if (token != null) {
                        prefser.put("token", token.getAccessToken());
                        prefser.put("refreshToken", token.getRefreshToken());
                        UserInfo userInfo = new UserInfo(token.getUserId());
                        memCacheInfo.saveUserInfo(userInfo);
                        OaDepartment department = new OaDepartment();
                        department.setDepartmentId(token.getDepart());
                        department.setName("内部测试");
                        memCacheInfo.setDepartment(department);
                    }
                })
                .flatMap(token -> userApi.getDriverDetail())
                .doOnNext(driver -> {
                    memCacheInfo.saveUserInfo(driver);
                    reportLoginStatistics();
                });

    }




    public void logout() {
        if (tokenApi != null) {
            // The token is read before local state is cleared, so the server call still receives
            // it.
            tokenApi.logout(memCacheInfo.getToken())
                    .compose(RxUtils.defaultTransformer())
                    .subscribe(result -> {
                                // Local state is cleared whether the server call succeeds or
                                // fails; this method returns before either happens.
                                memCacheInfo.logout();
                            },
                            throwable -> {
                                ErrorProcess.showError(context, throwable);
                                memCacheInfo.logout();
                            }
                    );
        } else {
            // With no TokenApi injected, local state is cleared at once.
            memCacheInfo.logout();
        }
    }


    public void reportLoginStatistics() {
        // Fire and forget: the subscription is not kept, and failures are only logged, so a failed
        // report never fails login.
        commonApi.loginStatist()
                .observeOn(Schedulers.newThread())
                .subscribe(result -> {
                            XLog.d(" loginStatist");
                        },
                        throwable -> {
                            XLog.d(throwable.getMessage());

                        }
                );
    }


}
