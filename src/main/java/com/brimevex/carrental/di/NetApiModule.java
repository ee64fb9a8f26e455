package com.brimevex.carrental.di;

import android.app.Application;

import com.github.pwittchen.prefser.library.rx2.Prefser;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.brimevex.carrental.api.AdminApi;
import com.brimevex.carrental.api.CarApi;
import com.brimevex.carrental.api.CommendApi;
import com.brimevex.carrental.api.CommonApi;
import com.brimevex.carrental.api.ContractApi;
import com.brimevex.carrental.api.GpsApi;
import com.brimevex.carrental.api.IllegalApi;
import com.brimevex.carrental.api.ImageApi;
import com.brimevex.carrental.api.NewsApi;
import com.brimevex.carrental.api.PayApi;
import com.brimevex.carrental.api.SmsSenderApi;
import com.brimevex.carrental.api.SnsApi;
import com.brimevex.carrental.api.SupplyApi;
import com.brimevex.carrental.api.TokenApi;
import com.brimevex.carrental.api.UpdateApi;
import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.api.WalletApi;
import com.brimevex.carrental.api.retrofit.ApiServiceProxy;
import com.brimevex.carrental.api.retrofit.ApiTypeAdapterFactory;
import com.brimevex.carrental.api.retrofit.DateConverterFactory;
import com.brimevex.carrental.api.retrofit.FileRequestBodyConverterFactory;
import com.brimevex.carrental.api.retrofit.ProxyHandler;
import com.brimevex.carrental.api.retrofit.RequestInterceptorImpl;
import com.brimevex.carrental.api.upload.UpLoadProgressInterceptor;
import com.brimevex.carrental.api.upload.UploadProgressEvent;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.di.manager.PrefManager;
import com.brimevex.common.base.RxBus;
import com.brimevex.common.debug.DebugHttpInterceptor;

import dagger.Module;
import dagger.Provides;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NetApiModule {

    @Provides
    @Singleton
    public UpLoadProgressInterceptor provideUpLoadProgressInterceptor() {
        return new UpLoadProgressInterceptor(NetApiModule::onUploadProgress);
    }

    /**
     * This receives bytes written so far and total bytes. It posts a new event on every callback,
     * so subscribers see each step, not only completion.
     */
    private static void onUploadProgress(long written, long total) {
        RxBus.getInstance().post(new UploadProgressEvent(written, total));
    }


    /**
     * Unscoped, so every injection builds a new client, and the interceptors created here with new
     * belong to that client alone.
     */
    @Provides
    public OkHttpClient provideOkHttpClient(RequestInterceptorImpl requestInterceptor,
                                            UpLoadProgressInterceptor upLoadProgressInterceptor,
                                            PrefManager prefManager) {
        // BASIC logs only request and response lines, without headers or bodies.
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // 60 * 1000 ms is 60 seconds, next to a 50-second value.
        return new OkHttpClient.Builder()
                .addInterceptor(requestInterceptor)
                .addInterceptor(new DebugHttpInterceptor())
                .addInterceptor(logInterceptor)
                .addInterceptor(new RequestInterceptorImpl.GzipRequestInterceptor(prefManager))
                .addInterceptor(new RequestInterceptorImpl.GZipInterceptor())
                .addInterceptor(upLoadProgressInterceptor)
                .connectTimeout(50, TimeUnit.SECONDS)
                .readTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                .build();
    }


    /**
     * Chooses the server from "test_server_no", which is 0 when unset. 0 and any unlisted number
     * give the production URL. 1 gives a fixed test host over plain http on port 8765. 2 and 3
     * read URLs stored under "test_server1" and "test_server2" and fall back to production when
     * those keys are absent. A stored URL with a path must end in "/", or Retrofit rejects it as a
     * base URL.
     */
    public static String getBaseUrl(Prefser mPrefser) {
        String baseUrl = "https://api.rental.example/";
        switch (mPrefser.get("test_server_no", Integer.class, 0)) {
            case 0:
                baseUrl = "https://api.rental.example/";
                break;
            case 1:
                baseUrl = "http://test.rental.example:8765/";
                break;
            case 2:
                baseUrl = mPrefser.get("test_server1", String.class, "https://api.rental.example/");
                break;
            case 3:
                baseUrl = mPrefser.get("test_server2", String.class, "https://api.rental.example/");
                break;
        }
        return baseUrl;
    }

    /**
     * Unscoped, and it reads the preference on every call. A changed server choice therefore
     * reaches only Retrofit instances built afterwards; already injected ones keep the old URL.
     */
    @Provides
    public Retrofit provideRetrofit(Application application, OkHttpClient okHttpClient,
                                    Prefser mPrefser) {
        // This strategy skips no class and no field, so serialisation behaves as if no strategy
        // were set.
        ExclusionStrategy myExclusionStrategy = new ExclusionStrategy() {
            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }

            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                return false;
            }
        };
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new ApiTypeAdapterFactory(mPrefser))
                .registerTypeAdapter(Date.class, new String2DateDeserializer())
                .setExclusionStrategies(myExclusionStrategy)
                .create();

        Retrofit.Builder restAdapter = new Retrofit.Builder();
        String baseUrl = getBaseUrl(mPrefser);
        restAdapter.baseUrl(baseUrl);
        // Retrofit asks converter factories in the order they were added and uses the first one
        // that handles a type. DateConverterFactory therefore sees each type before Gson does, and
        // reordering changes how dates are converted.
        restAdapter
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(new DateConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addConverterFactory(new FileRequestBodyConverterFactory())
                .client(okHttpClient);
        return restAdapter.build();
    }

    @Provides
    protected ProxyHandler provideProxyHandler(Retrofit retrofit, Prefser mPrefser,
                                               UpLoadProgressInterceptor upLoadProgressInterceptor, MemCacheInfo memCacheInfo) {
        return new ProxyHandler(retrofit, mPrefser, upLoadProgressInterceptor, memCacheInfo);
    }

    /**
     * Each API provider here is unscoped: every injection wraps a new ApiServiceProxy around the
     * given Retrofit and ProxyHandler, so no API object is shared between injection sites.
     */
    @Provides
    protected TokenApi provideTokenApi(Retrofit retrofit, ProxyHandler proxyHandler) {
        return new ApiServiceProxy(retrofit, proxyHandler).create(TokenApi.class);
    }

    @Provides
    protected ImageApi provideImageApi(Retrofit retrofit, ProxyHandler proxyHandler) {
        return new ApiServiceProxy(retrofit, proxyHandler).create(ImageApi.class);
    }

    @Provides
    protected UserApi provideUserApi(Retrofit retrofit, ProxyHandler proxyHandler) {
        return new ApiServiceProxy(retrofit, proxyHandler).create(UserApi.class);
    }

    @Provides
    protected SnsApi provideSnsApi(Retrofit retrofit, ProxyHandler proxyHandler) {
        return new ApiServiceProxy(retrofit, proxyHandler).create(SnsApi.class);
    }

    @Provides
    protected SmsSenderApi provideSmsSenderApi(Retrofit retrofit, ProxyHandler proxyHandler) {
        return new ApiServiceProxy(retrofit, proxyHandler).create(SmsSenderApi.class);
    }

    @Provides
    protected NewsApi provideNewsApi(Retrofit retrofit, ProxyHandler proxyHandler) {
        return new ApiServiceProxy(retrofit, proxyHandler).create(NewsApi.class);
    }

    @Provides
    protected PayApi providePayApi(Retrofit retrofit, ProxyHandler proxyHandler) {
        return new ApiServiceProxy(retrofit, proxyHandler).create(PayApi.class);
    }

    @Provides
    protected IllegalApi provideIllegalApi(Retrofit retrofit, ProxyHandler proxyHandler) {
        return new ApiServiceProxy(retrofit, proxyHandler).create(IllegalApi.class);
    }

    @Provides
    protected UpdateApi provideUpdateApi(Retrofit retrofit, ProxyHandler proxyHandler) {
        return new ApiServiceProxy(retrofit, proxyHandler).create(UpdateApi.class);
    }

    @Provides
    protected GpsApi provideGpsApi(Retrofit retrofit, ProxyHandler proxyHandler) {
        return new ApiServiceProxy(retrofit, proxyHandler).create(GpsApi.class);
    }

    @Provides
    protected AdminApi provideAdminApi(Retrofit retrofit, ProxyHandler proxyHandler) {
        return new ApiServiceProxy(retrofit, proxyHandler).create(AdminApi.class);
    }

    @Provides
    protected CarApi provideCarApi(Retrofit retrofit, ProxyHandler proxyHandler) {
        return new ApiServiceProxy(retrofit, proxyHandler).create(CarApi.class);
    }

    @Provides
    protected ContractApi provideContractApi(Retrofit retrofit, ProxyHandler proxyHandler) {
        return new ApiServiceProxy(retrofit, proxyHandler).create(ContractApi.class);
    }

    @Provides
    protected CommonApi provideCommonApi(Retrofit retrofit, ProxyHandler proxyHandler) {
        return new ApiServiceProxy(retrofit, proxyHandler).create(CommonApi.class);
    }

    @Provides
    protected WalletApi provideWalletApi(Retrofit retrofit, ProxyHandler proxyHandler) {
        return new ApiServiceProxy(retrofit, proxyHandler).create(WalletApi.class);
    }

    @Provides
    protected CommendApi provideCommendApi(Retrofit retrofit, ProxyHandler proxyHandler) {
        return new ApiServiceProxy(retrofit, proxyHandler).create(CommendApi.class);
    }

    @Provides
    protected SupplyApi provideSupplyApi(Retrofit retrofit, ProxyHandler proxyHandler) {
        return new ApiServiceProxy(retrofit, proxyHandler).create(SupplyApi.class);
    }
}
