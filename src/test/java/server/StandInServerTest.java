package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.brimevex.carrental.api.SmsSenderApi;
import com.brimevex.carrental.api.TokenApi;
import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.api.entity.ErrorToken;
import com.brimevex.carrental.api.entity.Token;
import com.brimevex.carrental.api.entity.User;
import com.brimevex.carrental.api.retrofit.ApiException;
import com.brimevex.carrental.api.retrofit.ApiTypeAdapterFactory;
import com.brimevex.carrental.di.String2DateDeserializer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.time.Duration;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The stand-in server in process, driven through the app's own Retrofit services and reply chain
 * (Gson with ApiTypeAdapterFactory and String2DateDeserializer, as NetApiModule builds it), with
 * the Bearer header sent as RequestInterceptorImpl sends it.
 */
public class StandInServerTest {
    private static final String MOBILE = "13800138000";
    private static final String PASSWORD = "123456";

    private StandInServer server;
    private String accessToken = "";
    private TokenApi tokenApi;
    private UserApi userApi;
    private SmsSenderApi smsSenderApi;

    @Before
    public void setUp() throws IOException {
        server = new StandInServer().start(0);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            if (!request.url().toString().contains("api/ccwdriver/oauth/token")) {
                request = request.newBuilder()
                        .header("Authorization", accessToken.isEmpty() ? "" : "Bearer " + accessToken).build();
            }
            return chain.proceed(request);
        }).build();
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new ApiTypeAdapterFactory(null))
                .registerTypeAdapter(Date.class, new String2DateDeserializer())
                .create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(server.getBaseUrl())
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        tokenApi = retrofit.create(TokenApi.class);
        userApi = retrofit.create(UserApi.class);
        smsSenderApi = retrofit.create(SmsSenderApi.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Throwable error(Observable<?> call) {
        return call.test().awaitDone(10, TimeUnit.SECONDS).assertNoValues().errors().get(0);
    }

    private static String errorBody(Throwable e, int status) throws IOException {
        assertTrue(String.valueOf(e), e instanceof HttpException);
        assertEquals(status, ((HttpException) e).code());
        return ((HttpException) e).response().errorBody().string();
    }

    @Test
    public void passwordLoginGivesTokensAndAWrongPasswordTheOAuthError() throws IOException {
        Token token = tokenApi.login(MOBILE, "", "password", PASSWORD, null).blockingFirst();
        assertEquals("d1001", token.getUserId());
        assertEquals("r01", token.getDepart());
        assertNotNull(token.getRefreshToken());
        accessToken = token.getAccessToken();
        assertEquals(MOBILE, userApi.getDriverDetail().blockingFirst().getMobile());

        ErrorToken refused = new Gson().fromJson(
                errorBody(error(tokenApi.login(MOBILE, "", "password", "654321", null)), 400), ErrorToken.class);
        assertEquals("invalid_grant", refused.getError());
        assertEquals("密码错误", refused.getErrorDescription());
    }

    @Test
    public void expiredAccessTokenAnswers40101AndTheRefreshTokenGivesANewOne() throws IOException {
        server.setAccessTokenTtl(Duration.ZERO);
        Token token = tokenApi.login(MOBILE, "", "password", PASSWORD, null).blockingFirst();
        accessToken = token.getAccessToken();
        JsonObject expired = JsonParser.parseString(errorBody(error(userApi.getDriverDetail()), 401)).getAsJsonObject();
        // ProxyHandler compares the JSON form of "status", so it must be the number
        assertEquals("40101", expired.get("status").toString());

        server.setAccessTokenTtl(Duration.ofHours(1));
        Token refreshed = tokenApi.refreshToken("refresh_token", token.getRefreshToken()).blockingFirst();
        assertNotEquals(token.getAccessToken(), refreshed.getAccessToken());
        accessToken = refreshed.getAccessToken();
        assertEquals("d1001", userApi.getDriverDetail().blockingFirst().getId());

        // ErrorProcess logs out on this description only when the error is not invalid_grant
        ErrorToken stale = new Gson().fromJson(
                errorBody(error(tokenApi.refreshToken("refresh_token", "stale")), 400), ErrorToken.class);
        assertNotEquals("invalid_grant", stale.getError());
        assertTrue(stale.getErrorDescription().startsWith("Invalid refresh token:"));
    }

    @Test
    public void registeringNeedsTheSentCodeAndTheNewUserCanLogIn() {
        String mobile = "13600000001";
        smsSenderApi.getVrfCode(mobile, "REGISTER").blockingFirst();
        String code = server.getSmsCode(mobile, "REGISTER");
        String wrongCode = code.equals("000000") ? "111111" : "000000";

        Throwable wrong = error(userApi.register(mobile, wrongCode, "secret1", "", "Nick:" + mobile));
        assertTrue(String.valueOf(wrong), wrong instanceof ApiException);
        assertEquals(400, ((ApiException) wrong).code);
        assertEquals("验证码错误", ((ApiException) wrong).message);

        User user = userApi.register(mobile, code, "secret1", "", "Nick:" + mobile).blockingFirst();
        assertEquals(mobile, user.getPhone());
        Token token = tokenApi.login(mobile, "", "password", "secret1", null).blockingFirst();
        assertEquals(user.getId(), token.getUserId());
    }
}
