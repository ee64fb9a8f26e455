/*
 * Builds the app's network chain by hand from the Dagger-generated factories, wired as the
 * component wires them, and drives UserApi calls against a MockWebServer on 127.0.0.1. setUp
 * writes the server choice into Prefser before any provider is asked for a value, so the Retrofit
 * built at the end of setUp points at the local URL. Each test enqueues canned JSON replies, which
 * MockWebServer serves one per request in the order they were queued, and tearDown shuts the
 * server after every test.
 */
package com.brimevex.carrental.api;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.brimevex.carrental.api.retrofit.ApiException;
import com.brimevex.carrental.api.retrofit.ProxyHandler;
import com.brimevex.carrental.api.retrofit.RequestInterceptorImpl;
import com.brimevex.carrental.api.retrofit.RequestInterceptorImpl_Factory;
import com.brimevex.carrental.api.upload.UpLoadProgressInterceptor;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.di.NetApiModule;
import com.brimevex.carrental.di.NetApiModule_ProvideOkHttpClientFactory;
import com.brimevex.carrental.di.NetApiModule_ProvideProxyHandlerFactory;
import com.brimevex.carrental.di.NetApiModule_ProvideRetrofitFactory;
import com.brimevex.carrental.di.NetApiModule_ProvideUpLoadProgressInterceptorFactory;
import com.brimevex.carrental.di.NetApiModule_ProvideUserApiFactory;
import com.brimevex.carrental.di.manager.PrefManager;
import com.brimevex.carrental.di.manager.PrefManager_Factory;
import com.github.pwittchen.prefser.library.rx2.Prefser;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import retrofit2.Retrofit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Requests through the app's own chain (NetApiModule's providers wired as DaggerAppComponent wires
 * them: interceptors, Gson with ApiTypeAdapterFactory, ApiServiceProxy over ProxyHandler) to a
 * local server chosen the app's way, test_server_no 2 and test_server1.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiChainTest {
    /**
     * A new server for each test, on a port chosen at start; its URL is stored in prefs during
     * setUp.
     */
    private MockWebServer server;
    /**
     * The proxied UserApi, built once per test as the last step of setUp; its calls pass through
     * ProxyHandler.
     */
    private UserApi userApi;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // Port 0 lets the system pick a free port; the real one is read back with getPort when the
        // URL is stored.
        server.start(InetAddress.getByName("127.0.0.1"), 0);

        Application app = RuntimeEnvironment.getApplication();
        // Utils gets the Application first, before any provider of the chain is asked for a value.
        Utils.init(app);
        Prefser prefser = new Prefser(app);
        // test_server_no 2 makes the app use the address kept in test_server1; both must be
        // written before the Retrofit provider's get runs, which happens only at the last line of
        // setUp.
        prefser.put("test_server_no", 2);
        prefser.put("test_server1", "http://127.0.0.1:" + server.getPort() + "/");
        MemCacheInfo memCacheInfo = new MemCacheInfo(prefser, app);

        NetApiModule module = new NetApiModule();
        // Plain lambdas stand in for bindings whose objects already exist: each get returns the
        // same instance.
        Provider<Context> context = () -> app;
        Provider<Application> application = () -> app;
        Provider<Prefser> prefserProvider = () -> prefser;
        Provider<MemCacheInfo> memCacheInfoProvider = () -> memCacheInfo;
        // DoubleCheck memoises, so the interceptor handed to the client and the one handed to the
        // proxy handler are one object, as a scoped binding would give.
        Provider<UpLoadProgressInterceptor> progress =
                DoubleCheck.provider(NetApiModule_ProvideUpLoadProgressInterceptorFactory.create(module));
        Provider<PrefManager> prefManager = DoubleCheck.provider(PrefManager_Factory.create(prefserProvider, context));
        // Not wrapped in DoubleCheck, so each get of this provider builds a new
        // RequestInterceptorImpl.
        Provider<RequestInterceptorImpl> requestInterceptor = RequestInterceptorImpl_Factory.create(context, memCacheInfoProvider);
        Provider<OkHttpClient> client = NetApiModule_ProvideOkHttpClientFactory.create(module, requestInterceptor, progress, prefManager);
        Provider<Retrofit> retrofit = NetApiModule_ProvideRetrofitFactory.create(module, application, client, prefserProvider);
        Provider<ProxyHandler> handler = NetApiModule_ProvideProxyHandlerFactory.create(module, retrofit, prefserProvider, progress, memCacheInfoProvider);
        // Only this get builds anything: it asks retrofit and handler, which in turn ask client
        // and the interceptors below them.
        userApi = NetApiModule_ProvideUserApiFactory.create(module, retrofit, handler).get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * The HTTP status and the envelope's code are set independently, so a 200 reply can still
     * carry a failure code in its body.
     */
    private static MockResponse json(int status, String body) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json").setBody(body);
    }

    @Test
    public void failedReplyGivesApiException() throws Exception {
        // First reply: HTTP 200 but envelope code 400, which the chain turns into ApiException
        // with that code and message.
        server.enqueue(json(200, "{\"code\":400,\"message\":\"密码错误\",\"data\":null}"));
        // Second reply: code 200 and no data field at all.
        server.enqueue(json(200, "{\"code\":200,\"message\":\"no data\"}"));

        // test() subscribes at once and awaitDone waits up to 10 s for a terminal event; a reply
        // that never came would end the wait with no error and fail assertError.
        userApi.pwdVerify("bad").test().awaitDone(10, TimeUnit.SECONDS)
                .assertError(e -> e instanceof ApiException && ((ApiException) e).code == 400
                        && "密码错误".equals(((ApiException) e).message));
        // success without data can't be emitted: it ends as ApiException(200, message)
        userApi.pwdVerify("good").test().awaitDone(10, TimeUnit.SECONDS)
                .assertError(e -> e instanceof ApiException && ((ApiException) e).code == 200
                        && "no data".equals(((ApiException) e).message));
        // Each call reached the server exactly once: two queued replies, two requests, none
        // repeated.
        assertEquals(2, server.getRequestCount());
    }
}
