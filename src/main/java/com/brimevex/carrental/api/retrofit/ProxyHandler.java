/*
 * Dynamic-proxy handler that forwards each call to the target Retrofit service and adds
 * token-refresh retry to the returned Observable. invoke first runs prepareRequest, which sets the
 * upload interceptor's progress flag from the method's annotations, and then calls the service
 * reflectively. On error, retryWhen passes each throwable through a per-call budget of three and
 * then through refreshOnUnauthorized. A 401 whose JSON body has status 40101 fetches a new token,
 * stores it in MemCacheInfo and resubscribes the original request; any other error ends the
 * stream. setTarget must be called before any proxied call.
 */
package com.brimevex.carrental.api.retrofit;

import android.text.TextUtils;

import com.github.pwittchen.prefser.library.rx2.Prefser;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.brimevex.carrental.api.TokenApi;
import com.brimevex.carrental.api.entity.Token;
import com.brimevex.carrental.api.upload.NeedProgress;
import com.brimevex.carrental.api.upload.UpLoadProgressInterceptor;
import com.brimevex.carrental.cache.MemCacheInfo;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.http.Query;

public class ProxyHandler implements InvocationHandler {
    private Object target;
    private Retrofit retrofit;
    /**
     * Passed as the first argument of TokenApi.refreshToken, alongside the cached refresh token.
     */
    private String refreshTokenKey = "refresh_token";
    private UpLoadProgressInterceptor progressInterceptor;
    private MemCacheInfo memCacheInfo;

    public ProxyHandler(Retrofit retrofit, Prefser prefser, UpLoadProgressInterceptor progressInterceptor, MemCacheInfo memCacheInfo) {
        this.retrofit = retrofit;
        this.progressInterceptor = progressInterceptor;
        this.memCacheInfo = memCacheInfo;
    }

    public void setTarget(Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // A fresh counter for each proxied call, shared by all of its retries. The values 3, 2 and
        // 1 let the first three errors reach the refresh check, and the fourth error (counter 0)
        // is rethrown. Every error uses up a slot, 401 or not.
        AtomicInteger maxRetryTime = new AtomicInteger(3);
        Observable<?> observable = invokeMethod(method, args);
        // retryWhen resubscribes to the service Observable, which re-sends the request, each time
        // the handler stream emits; an error from the handler ends the call with that error.
        return observable.retryWhen(throwableObservable -> this.handleRetry(throwableObservable.flatMap(t ->
                maxRetryTime.getAndDecrement() > 0 ? Observable.<Throwable>just(t) : Observable.<Throwable>error(t))));

    }

    /**
     * Returns the service method's Observable. On a reflection failure it falls back to a stream
     * that errors with an ApiException with code -100.
     */
    private Observable<?> invokeMethod(Method method, Object[] args) {
        try {
            prepareRequest(method, args);
            // A proxied method that does not return an Observable throws ClassCastException here,
            // which the catches below do not handle.
            return (Observable<?>) method.invoke(target, args);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        return Observable.error(new ApiException(-100, "method call error"));

    }

    private Observable handleRetry(Observable<? extends Throwable> observable) throws Exception {

        return observable.flatMap(e -> refreshOnUnauthorized(e));

    }

    /**
     * A refresh happens only for an HttpException with code 401, a non-null error body and a JSON
     * status of 40101; every other case returns the original error.
     */
    private Observable refreshOnUnauthorized(Throwable e) throws Exception {

        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            if (httpException.code() == 401) {
                ResponseBody errorBody = httpException.response().errorBody();
                if (errorBody != null) {
                    try {
                        // A body that is not a JSON object makes parse or getAsJsonObject throw
                        // something other than IOException, so it leaves flatMap as the stream's
                        // error.
                        String str = errorBody.string();


                        JsonParser parser = new JsonParser();  //创建JSON解析器
                        JsonObject json = parser.parse(str).getAsJsonObject();  //创建JsonObject对象

                        if (json.has("status")) {
                            // toString gives the element's JSON text, so the check below matches
                            // the number 40101; a string value would include its quotes.
                            if (!TextUtils.isEmpty(json.get("status").toString())) {
                                if (json.get("status").toString().equals("40101")) {
                                    // doOnNext stores the token before the Token reaches
                                    // retryWhen, so the resubscribed request already sees the new
                                    // token.
                                    return retrofit.create(TokenApi.class).refreshToken(refreshTokenKey, memCacheInfo.getRefreshToken())
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(Schedulers.io())
                                            .doOnNext(token -> saveToken(token));
                                }
                            }
                        }

                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }


                }
            }
        }

        // Ends the retry, so the subscriber receives the original error.
        return Observable.error(e);

    }

    private void saveToken(Token token) throws Exception {
        // RequestInterceptorImpl reads this token from MemCacheInfo to build the Authorization
        // header of the retried request.
        memCacheInfo.setToken(token.getAccessToken());
    }

    private void prepareRequest(Method method, Object[] args) {
        boolean needProgress = false;
        Annotation[][] annotations = method.getParameterAnnotations();
        if (annotations != null && annotations.length > 0) {
            for (int i = 0; i < annotations.length; i++) {
                Annotation[] annotations1 = annotations[i];
                for (int j = 0; j < annotations1.length; j++) {
                    Annotation annotation = annotations1[j];
                    if (annotation instanceof Query) {
                        Query query = (Query) annotation;
                        if ("token".equals(query.value())) {

                        }
                    }
                }
            }
        }

        // A method annotated with NeedProgress turns on upload progress reporting.
        Annotation[] annotations1 = method.getAnnotations();
        for (Annotation annotation : annotations1) {
            if (annotation instanceof NeedAuthentication) {

            } else if (annotation instanceof NeedProgress) {
                needProgress = true;
            }
        }

        // Set on every call, so a method without NeedProgress resets a flag that an earlier call
        // left true.
        progressInterceptor.setNeedProgress(needProgress);

    }


}
