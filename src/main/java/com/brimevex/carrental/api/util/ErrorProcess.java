/*
 * Turns a Throwable from a network call into a Toast, and for some login failures also posts
 * EvtInvalidUserToken on RxBus. The short showError overloads fill in the application context and
 * a null callback. ApiException goes to handleApiError, HttpException goes to handleHttpError
 * (which parses the error body by status code), and known IO and parse exceptions get fixed
 * messages. Whenever no branch handles the error, the throwable's message or a generic text is
 * shown. Everything except ApiException is logged through MyLog.
 */
package com.brimevex.carrental.api.util;

import android.content.Context;
import android.os.NetworkOnMainThreadException;
import android.text.TextUtils;
import android.widget.Toast;

import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.brimevex.carrental.CarRentalApp;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.entity.ErrorToken;
import com.brimevex.carrental.api.retrofit.ApiException;
import com.brimevex.carrental.evt.EvtInvalidUserToken;
import com.brimevex.carrental.ui.login.account.WxInfo;
import com.brimevex.common.MyLog;
import com.brimevex.common.base.RxBus;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.ResponseBody;

import org.json.JSONException;

import retrofit2.HttpException;

public class ErrorProcess {

    public static void showError(Throwable throwable) {
        showError(throwable, null);
    }

    public static void showError(Context context, Throwable throwable) {
        showError(context, throwable, null);
    }

    /**
     * Uses the application context, so it works without an Activity.
     */
    public static void showError(Throwable throwable, ErrorCb cb) {
        Context context = CarRentalApp.getAppContext();
        showError(context, throwable, cb);
    }

    /**
     * Toasts need a thread with a Looper, so call this on the main thread.
     */
    public static void showError(Context context, Throwable throwable, ErrorCb cb) {

        // Stays true whenever a branch shows its own message; only a false value leads to the
        // fallback toast below.
        boolean handle = true;
        // Set only for ApiException, which is the one type not logged at the end.
        boolean process = false;
        if (throwable instanceof ApiException) {
            process = true;
            ApiException apiException = (ApiException) throwable;
            handle = handleApiError(context, apiException, cb);
        } else {
            // The order matters: ConnectException is a SocketException, so it is tested before the
            // SocketException branch to get its own message.
            if (throwable instanceof NetworkOnMainThreadException) {
                Toast.makeText(context, "不能在主线程运行", Toast.LENGTH_SHORT).show();
            } else if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                handle = handleHttpError(context, httpException, cb);
            } else if (throwable instanceof JsonParseException || throwable instanceof JSONException) {
                Toast.makeText(context, "数据解析错误！", Toast.LENGTH_SHORT).show();
            } else if (throwable instanceof ConnectException) {
                Toast.makeText(context, "连接错误！", Toast.LENGTH_SHORT).show();
            } else if (throwable instanceof UnknownHostException) {
                Toast.makeText(context, "网络不是很好，请稍后重试！", Toast.LENGTH_SHORT).show();
            } else if (throwable instanceof SocketException) {
                Toast.makeText(context, "Socket异常，请稍后重试！", Toast.LENGTH_SHORT).show();
            } else if (throwable instanceof SocketTimeoutException) {
                Toast.makeText(context, "连接超时，请稍后重试！", Toast.LENGTH_SHORT).show();
            } else if (throwable instanceof SSLHandshakeException) {
                Toast.makeText(context, "证书验证失败！", Toast.LENGTH_SHORT).show();
            } else {
                handle = false;
            }
        }

        // Example: an IllegalStateException with message "x" shows "x"; one with no message shows
        // the generic contact-the-administrator text.
        if (!handle) {
            String msg = "发生未知错误，请联系管理员！";
            if (!TextUtils.isEmpty(throwable.getMessage())) {
                msg = throwable.getMessage();
            }

            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }

        // Logs the stack trace together with the message.
        if (!process) {
            MyLog.error("", throwable.getMessage(), throwable);
        }
    }

    /**
     * Returns true once a message has been shown or deliberately left out. It returns false for a
     * 400 or 403 with no body or a failed parse, and for any code not listed, and false makes
     * showError show its fallback toast.
     */
    private static boolean handleHttpError(Context context, HttpException httpException, ErrorCb cb) {
        if (httpException.code() == 400) {
            ResponseBody errorBody = httpException.response().errorBody();
            if (errorBody != null) {
                try {
                    // Any exception in this block is caught and falls through to return false,
                    // including a null body result, error field or description.
                    String str = errorBody.string();
                    Gson gson = new Gson();
                    final ErrorToken result = gson.fromJson(str, ErrorToken.class);
                    // The checks run in this order: error invalid_grant shows the server's
                    // description; description 40402 shows the login-error string; 40101 shows
                    // nothing but still returns true; an "Invalid refresh token:" prefix forces a
                    // re-login; anything else is parsed as WxInfo.
                    if (result.getError().equals("invalid_grant")) {
                        Toast.makeText(context, result.getErrorDescription(), Toast.LENGTH_SHORT).show();
                    } else if (result.getErrorDescription().equals("40402")) {
                        Toast.makeText(context, context.getString(R.string.tip_msg_login_error), Toast.LENGTH_SHORT).show();
                    } else if (result.getErrorDescription().equals("40101")) {

                    } else {
                        if (result.getErrorDescription().startsWith("Invalid refresh token:")) {
                            Toast.makeText(context, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                            XLog.d("Invalid refresh token: 登录已过期，请重新登录");
                            // Besides the toast, posts EvtInvalidUserToken on the default RxBus.
                            RxBus.getDefault().post(new EvtInvalidUserToken());
                        } else {
                            // Turns entity-escaped quotes back into real quotes so the description
                            // can be parsed as WxInfo JSON.
                            String errMsg = result.getErrorDescription().replace("&quot;", "\"");
                            Gson gson1 = new Gson();
                            WxInfo wxInfo = gson1.fromJson(errMsg, WxInfo.class);

                            // The callback gets the first chance, with code 400 and the WxInfo; if
                            // it returns false, or no callback was given, the nickname toast is
                            // shown.
                            if (cb == null || !cb.handle(400, wxInfo)) {
                                Toast.makeText(context, "bad req:" + wxInfo.getNickname(), Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (httpException.code() == 401) {
            // Every 401 returns true. The error values unauthorized and invalid_token force a
            // re-login, and so does a body that fails to read or parse, though that case skips the
            // XLog line. Any other case shows the no-permission toast.
            ResponseBody errorBody = httpException.response().errorBody();
            if (errorBody != null) {
                try {
                    String result = errorBody.string();
                    Gson gson = new Gson();
                    ErrorToken errorResult = gson.fromJson(result, ErrorToken.class);
                    if (errorResult.getError().equals("unauthorized")) {
                        Toast.makeText(context, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                        XLog.d("Invalid refresh token: 登录已过期，请重新登录");
                        RxBus.getDefault().post(new EvtInvalidUserToken());
                        return true;
                    }

                    if (errorResult.getError().equals("invalid_token")) {
                        Toast.makeText(context, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                        XLog.d("Invalid refresh token: 登录已过期，请重新登录");
                        RxBus.getDefault().post(new EvtInvalidUserToken());
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    Toast.makeText(context, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                    RxBus.getDefault().post(new EvtInvalidUserToken());

                    return true;
                }
            }
            Toast.makeText(context, "没有权限访问！", Toast.LENGTH_SHORT).show();
            return true;
        } else if (httpException.code() == 403) {
            ResponseBody errorBody = httpException.response().errorBody();
            if (errorBody != null) {
                try {
                    String errNet = errorBody.string();
                    // If building or reading the ErrorToken throws, the catch below lets the
                    // method return false.
                    ErrorToken errorToken = ErrorToken.fromMessage(errNet);
                    String errorDescription = errorToken.getErrorDescription();
                    Toast.makeText(context, "没有权限:" + errorDescription, Toast.LENGTH_SHORT).show();
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (httpException.code() == 404
                || httpException.code() == 408
                || httpException.code() == 500
                || httpException.code() == 502
                || httpException.code() == 503
                || httpException.code() == 504) {
            // These codes show only the status number, e.g. "HTTP:502".
            Toast.makeText(context, "HTTP:" + httpException.code(), Toast.LENGTH_SHORT).show();
            return true;
        }


        return false;
    }

    /**
     * Always returns true, so showError never adds its fallback toast for an ApiException.
     */
    private static boolean handleApiError(Context context, ApiException apiException, ErrorCb cb) {
        int code = apiException.code;
        // 400 shows the message only when it is not empty, 200 is only logged, 210 and 212 show
        // nothing, and any other code shows the message. For example, ProxyHandler's
        // ApiException(-100, "method call error") falls to default and shows that text.
        switch (code) {
            case 400:
                if (TextUtils.isEmpty(apiException.message))
                    break;

                Toast.makeText(context, apiException.message, Toast.LENGTH_SHORT).show();
                break;
            case 200:
                XLog.d(apiException.code + ";" + apiException.message);
                break;
            case 210:
            case 212:
                break;
            default:
                Toast.makeText(context, apiException.message, Toast.LENGTH_SHORT).show();
        }


        return true;
    }


    /**
     * Lets a caller take over the 400 WxInfo case; return true to suppress the default toast. It
     * is called only from that path, with httpCode 400 and a WxInfo object.
     */
    public interface ErrorCb {
        boolean handle(int httpCode, Object object);
    }
}
