/*
 * Builds the application's object graph from an AppModule and a NetApiModule, then fills the
 * injected fields of screens, a view model, a service and an HTTP interceptor. initialize runs
 * once from the constructor and wires providers in dependency order. The eight providers wrapped
 * in DoubleCheck (context, prefser, memCacheInfo, aCache, the upload interceptor, prefManager,
 * daoMgr, userManager) yield one shared instance per component, and the rest build anew on each
 * get. Every network API handed to an inject target comes from a create method. Each such call
 * rebuilds the whole chain of request interceptor, OkHttpClient, Retrofit and ProxyHandler, so no
 * two targets share an API object. The constructor is private, so Builder is the only way to get a
 * component.
 */
package com.brimevex.carrental.di;

import android.app.Application;
import android.content.Context;

import com.github.pwittchen.prefser.library.rx2.Prefser;
import com.brimevex.carrental.UpLogService;
import com.brimevex.carrental.UpLogService_MembersInjector;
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
import com.brimevex.carrental.api.retrofit.ProxyHandler;
import com.brimevex.carrental.api.retrofit.RequestInterceptorImpl;
import com.brimevex.carrental.api.retrofit.RequestInterceptorImpl_Factory;
import com.brimevex.carrental.api.retrofit.RequestInterceptorImpl_MembersInjector;
import com.brimevex.carrental.api.upload.UpLoadProgressInterceptor;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.cache.MemCacheInfo_Factory;
import com.brimevex.carrental.db.DaoMgr;
import com.brimevex.carrental.db.DaoMgr_Factory;
import com.brimevex.carrental.di.manager.PrefManager;
import com.brimevex.carrental.di.manager.PrefManager_Factory;
import com.brimevex.carrental.di.manager.UserManager;
import com.brimevex.carrental.di.manager.UserManager_Factory;
import com.brimevex.carrental.test.TestActivity;
import com.brimevex.carrental.test.TestActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.AccRescueActivity;
import com.brimevex.carrental.ui.activity.AccRescueActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.CarDetailActivity;
import com.brimevex.carrental.ui.activity.CarDetailActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.CarRentActivity;
import com.brimevex.carrental.ui.activity.CarRentActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.CarsActivity;
import com.brimevex.carrental.ui.activity.CarsActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.CertContractListActivity;
import com.brimevex.carrental.ui.activity.CertContractListActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.CertImageUploadActivity;
import com.brimevex.carrental.ui.activity.CertImageUploadActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.ContractsActivity;
import com.brimevex.carrental.ui.activity.ContractsActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.FeedbackActivity;
import com.brimevex.carrental.ui.activity.FeedbackActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.HomeActivity;
import com.brimevex.carrental.ui.activity.HomeActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.IllegalDetailActivity;
import com.brimevex.carrental.ui.activity.IllegalDetailActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.IllegalQueryActivity;
import com.brimevex.carrental.ui.activity.IllegalQueryActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.MainActivity;
import com.brimevex.carrental.ui.activity.MainActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.ModifyPwdActivity;
import com.brimevex.carrental.ui.activity.ModifyPwdActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.PayOrderActivity;
import com.brimevex.carrental.ui.activity.PayOrderActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.PayYuegongActivity;
import com.brimevex.carrental.ui.activity.PayYuegongActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.PaymentDetailActivity;
import com.brimevex.carrental.ui.activity.PaymentDetailActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.PaymentGroupActivity;
import com.brimevex.carrental.ui.activity.PaymentGroupActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.PaymentHistoryActivity;
import com.brimevex.carrental.ui.activity.PaymentHistoryActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.PaymentRecordActivity;
import com.brimevex.carrental.ui.activity.PaymentRecordActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.PhoneBindingActivity;
import com.brimevex.carrental.ui.activity.PhoneBindingActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.PhoneVerifyActivity;
import com.brimevex.carrental.ui.activity.PhoneVerifyActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.PwdResetActivity;
import com.brimevex.carrental.ui.activity.PwdResetActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.PwdVerifyActivity;
import com.brimevex.carrental.ui.activity.PwdVerifyActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.QrScanActivity;
import com.brimevex.carrental.ui.activity.QrScanActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.RentPaymentDetailActivity;
import com.brimevex.carrental.ui.activity.RentReceiveDetailActivity;
import com.brimevex.carrental.ui.activity.RentReceiveDetailActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.SettingActivity;
import com.brimevex.carrental.ui.activity.SettingActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.SplashActivity;
import com.brimevex.carrental.ui.activity.SplashActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.TrafficViolationDetailActivity;
import com.brimevex.carrental.ui.activity.TrafficViolationListActivity;
import com.brimevex.carrental.ui.activity.TrafficViolationListActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.TrafficViolationSummaryActivity;
import com.brimevex.carrental.ui.activity.TrafficViolationSummaryActivity_MembersInjector;
import com.brimevex.carrental.ui.commend.CommendCompanyActivity;
import com.brimevex.carrental.ui.commend.CommendCompanyActivity_MembersInjector;
import com.brimevex.carrental.ui.commend.CommendHistoryListActivity;
import com.brimevex.carrental.ui.commend.CommendHistoryListActivity_MembersInjector;
import com.brimevex.carrental.ui.fragment.CarDetailFragment;
import com.brimevex.carrental.ui.fragment.CarDetailFragment_MembersInjector;
import com.brimevex.carrental.ui.fragment.CarRentFragment;
import com.brimevex.carrental.ui.fragment.CarRentFragment_MembersInjector;
import com.brimevex.carrental.ui.fragment.InfoFragment;
import com.brimevex.carrental.ui.fragment.InfoFragment_MembersInjector;
import com.brimevex.carrental.ui.fragment.MeFragment;
import com.brimevex.carrental.ui.fragment.MeFragment_MembersInjector;
import com.brimevex.carrental.ui.fragment.MyFragment;
import com.brimevex.carrental.ui.fragment.MyFragment_MembersInjector;
import com.brimevex.carrental.ui.fragment.MyMsgListFragment;
import com.brimevex.carrental.ui.fragment.MyMsgListFragment_MembersInjector;
import com.brimevex.carrental.ui.fragment.MySettingFragment;
import com.brimevex.carrental.ui.fragment.MySettingFragment_MembersInjector;
import com.brimevex.carrental.ui.fragment.NewsFragment;
import com.brimevex.carrental.ui.fragment.NewsFragment_MembersInjector;
import com.brimevex.carrental.ui.fragment.SupplyFragment;
import com.brimevex.carrental.ui.fragment.SupplyFragment_MembersInjector;
import com.brimevex.carrental.ui.login.FindPwdActivity;
import com.brimevex.carrental.ui.login.FindPwdActivity_MembersInjector;
import com.brimevex.carrental.ui.login.LoginActivity;
import com.brimevex.carrental.ui.login.LoginActivity_MembersInjector;
import com.brimevex.carrental.ui.login.LoginBindWxFragment;
import com.brimevex.carrental.ui.login.LoginBindWxFragment_MembersInjector;
import com.brimevex.carrental.ui.login.LoginBindWxPasswordFragment;
import com.brimevex.carrental.ui.login.LoginBindWxPasswordFragment_MembersInjector;
import com.brimevex.carrental.ui.login.LoginBindWxPhoneFragment;
import com.brimevex.carrental.ui.login.LoginBindWxPhoneFragment_MembersInjector;
import com.brimevex.carrental.ui.login.LoginDetailFragment;
import com.brimevex.carrental.ui.login.LoginDetailFragment_MembersInjector;
import com.brimevex.carrental.ui.login.LoginFragment;
import com.brimevex.carrental.ui.login.LoginFragment_MembersInjector;
import com.brimevex.carrental.ui.login.LoginSetPwdFragment;
import com.brimevex.carrental.ui.login.LoginSetPwdFragment_MembersInjector;
import com.brimevex.carrental.ui.login.LoginUserActivity;
import com.brimevex.carrental.ui.login.LoginUserActivity_MembersInjector;
import com.brimevex.carrental.ui.login.LoginVrfPhoneFragment;
import com.brimevex.carrental.ui.login.LoginVrfPhoneFragment_MembersInjector;
import com.brimevex.carrental.ui.login.RegisterActivity;
import com.brimevex.carrental.ui.login.RegisterActivity_MembersInjector;
import com.brimevex.carrental.ui.login.SmsVerifyFragment;
import com.brimevex.carrental.ui.login.SmsVerifyFragment_MembersInjector;
import com.brimevex.carrental.ui.mall.CustomNavigationActivity;
import com.brimevex.carrental.ui.mall.CustomNavigationActivity_MembersInjector;
import com.brimevex.carrental.ui.mall.MallWebViewActivity;
import com.brimevex.carrental.ui.mall.MallWebViewActivity_MembersInjector;
import com.brimevex.carrental.ui.moneytree.BindChargerActivity;
import com.brimevex.carrental.ui.moneytree.BindChargerActivity_MembersInjector;
import com.brimevex.carrental.ui.moneytree.CashOutActivity;
import com.brimevex.carrental.ui.moneytree.CashOutActivity_MembersInjector;
import com.brimevex.carrental.ui.moneytree.ChargeMoneyListActivity;
import com.brimevex.carrental.ui.moneytree.ChargeMoneyListActivity_MembersInjector;
import com.brimevex.carrental.ui.moneytree.ChargerActivity;
import com.brimevex.carrental.ui.moneytree.ChargerActivity_MembersInjector;
import com.brimevex.carrental.ui.moneytree.ChargerListActivity;
import com.brimevex.carrental.ui.moneytree.ChargerListActivity_MembersInjector;
import com.brimevex.carrental.ui.moneytree.MoneyTreeActivity;
import com.brimevex.carrental.ui.moneytree.MoneyTreeActivity_MembersInjector;
import com.brimevex.carrental.ui.moneytree.MyWalletActivity;
import com.brimevex.carrental.ui.moneytree.MyWalletActivity_MembersInjector;
import com.brimevex.carrental.ui.supply.GasStationActivity;
import com.brimevex.carrental.ui.supply.GasStationActivity_MembersInjector;
import com.brimevex.carrental.ui.supply.GasStationListActivity;
import com.brimevex.carrental.ui.supply.GasStationListActivity_MembersInjector;
import com.brimevex.carrental.ui.supply.OrderListActivity;
import com.brimevex.carrental.ui.supply.OrderListActivity_MembersInjector;
import com.brimevex.carrental.ui.supply.SubmitOrderActivity;
import com.brimevex.carrental.ui.vm.MainViewModel;
import com.brimevex.carrental.ui.vm.MainViewModel_MembersInjector;
import com.brimevex.common.ACache;
import com.brimevex.common.debug.DebugDumpListActivity;
import com.brimevex.common.debug.DebugDumpListActivity_MembersInjector;
import com.brimevex.common.debug.DebugHttpInterceptor;
import com.brimevex.common.debug.DebugHttpInterceptor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Every DoubleCheck provider memoizes inside this object. Two components would therefore hold two
 * memCacheInfo, two userManager and so on, and screens injected by different components would not
 * share state.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared Context from AppModule. prefser, memCacheInfo, aCache, prefManager, daoMgr,
   * requestInterceptor and userManager all read it, so initialize must assign it before any of
   * them.
   */
  private Provider<Context> context;

  /**
   * One Prefser for the whole component. The same instance also goes into every Retrofit and
   * ProxyHandler built here, and getPrefser returns it.
   */
  private Provider<Prefser> prefser;

  /**
   * Single instance built from prefser and context. Many inject targets, plus
   * RequestInterceptorImpl, DaoMgr, ProxyHandler and UserManager, receive this same object, so a
   * value one of them stores in it is seen by all the others.
   */
  private Provider<MemCacheInfo> memCacheInfo;

  /**
   * Created once from AppModule with context. In this component only MainActivity ever receives
   * it.
   */
  private Provider<ACache> aCache;

  /**
   * One interceptor instance shared by every OkHttpClient and every ProxyHandler this component
   * builds, however many of those the create methods produce.
   */
  private Provider<UpLoadProgressInterceptor> upLoadProgressInterceptor;

  /**
   * Single instance built from prefser and context. Every OkHttpClient gets it, as do
   * TestActivity, MallWebViewActivity and CustomNavigationActivity.
   */
  private Provider<PrefManager> prefManager;

  /**
   * Single instance built from context and memCacheInfo. getDaoMgr returns it and
   * MyMsgListFragment receives it.
   */
  private Provider<DaoMgr> daoMgr;

  /**
   * Not wrapped in DoubleCheck, so each get calls the AppModule provider again. Only the retrofit
   * provider reads it.
   */
  private Provider<Application> application;

  /**
   * Unscoped, so each get builds a fresh RequestInterceptorImpl. The create methods do not use
   * this provider; they call createRequestInterceptor directly.
   */
  private Provider<RequestInterceptorImpl> requestInterceptor;

  /**
   * Unscoped. Each get builds a new client around a new request interceptor, while the upload
   * interceptor and prefManager stay the shared instances.
   */
  private Provider<OkHttpClient> okHttpClient;

  /**
   * Unscoped. Each get builds a new Retrofit over a new OkHttpClient, which in turn has a new
   * request interceptor.
   */
  private Provider<Retrofit> retrofit;

  /**
   * Unscoped. Each get pulls its own Retrofit, so a ProxyHandler from this provider never shares a
   * Retrofit with the API it is paired with.
   */
  private Provider<ProxyHandler> proxyHandler;

  /**
   * tokenApi, userApi, snsApi and commonApi are read only when userManager is built. Screens never
   * get these four providers; they get their APIs from the create methods.
   */
  private Provider<TokenApi> tokenApi;

  private Provider<UserApi> userApi;

  private Provider<SnsApi> snsApi;

  private Provider<CommonApi> commonApi;

  /**
   * Memoized. The UserManager built on the first get is the one every inject target and every
   * later get receives.
   */
  private Provider<UserManager> userManager;

  /**
   * Kept so createRetrofit can call the application provider directly on each call, outside the
   * Provider fields.
   */
  private final AppModule appModule;

  /**
   * Kept for the create methods and getUpdateApi, which call the module's provide methods directly
   * each time they run.
   */
  private final NetApiModule netApiModule;

  /**
   * Only Builder.build calls this, and it always passes a non-null netApiModule. The module fields
   * are stored for later create calls, and initialize receives the same objects as parameters.
   */
  private DaggerAppComponent(AppModule appModuleParam, NetApiModule netApiModuleParam) {
    this.appModule = appModuleParam;
    this.netApiModule = netApiModuleParam;
    initialize(appModuleParam, netApiModuleParam);
  }

  /**
   * A new Builder each call, so two callers never share builder state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Makes the interceptor with the no-argument factory, then sets its fields through
   * injectRequestInterceptor so it holds the shared context and memCacheInfo. Each call returns a
   * new interceptor.
   */
  private RequestInterceptorImpl createRequestInterceptor() {
    return injectRequestInterceptor(RequestInterceptorImpl_Factory.newInstance());
  }

  /**
   * Each call yields a new OkHttpClient with its own new request interceptor. The upload
   * interceptor and prefManager are the shared instances, so every client built here reports
   * through the same upload interceptor.
   */
  private OkHttpClient createOkHttpClient() {
    return NetApiModule_ProvideOkHttpClientFactory.provideOkHttpClient(netApiModule, createRequestInterceptor(), upLoadProgressInterceptor.get(), prefManager.get());
  }

  /**
   * Each call builds a new OkHttpClient and a new Retrofit around it. The Application is fetched
   * from appModule on each call rather than through the application field.
   */
  private Retrofit createRetrofit() {
    return NetApiModule_ProvideRetrofitFactory.provideRetrofit(netApiModule, AppModule_ProvideApplicationFactory.provideApplication(appModule), createOkHttpClient(), prefser.get());
  }

  /**
   * Calls createRetrofit itself instead of taking the caller's Retrofit. One call therefore makes
   * one RequestInterceptorImpl, one OkHttpClient, one Retrofit and one ProxyHandler, all new.
   */
  private ProxyHandler createProxyHandler() {
    return NetApiModule_ProvideProxyHandlerFactory.provideProxyHandler(netApiModule, createRetrofit(), prefser.get(), upLoadProgressInterceptor.get(), memCacheInfo.get());
  }

  /**
   * Every API create method has this shape. createRetrofit and createProxyHandler each run their
   * own chain, so one createUserApi call yields two Retrofits, two OkHttpClients and two
   * RequestInterceptorImpls. The returned API is new on each call and is cached nowhere.
   */
  private UserApi createUserApi() {
    return NetApiModule_ProvideUserApiFactory.provideUserApi(netApiModule, createRetrofit(), createProxyHandler());
  }

  /**
   * Called by several login and phone screens. Each of those injections gets its own SmsSenderApi
   * over two fresh Retrofit chains.
   */
  private SmsSenderApi createSmsSenderApi() {
    return NetApiModule_ProvideSmsSenderApiFactory.provideSmsSenderApi(netApiModule, createRetrofit(), createProxyHandler());
  }

  /**
   * A new TokenApi per call, separate from the one userManager received through the tokenApi
   * provider.
   */
  private TokenApi createTokenApi() {
    return NetApiModule_ProvideTokenApiFactory.provideTokenApi(netApiModule, createRetrofit(), createProxyHandler());
  }

  private NewsApi createNewsApi() {
    return NetApiModule_ProvideNewsApiFactory.provideNewsApi(netApiModule, createRetrofit(), createProxyHandler());
  }

  private IllegalApi createIllegalApi() {
    return NetApiModule_ProvideIllegalApiFactory.provideIllegalApi(netApiModule, createRetrofit(), createProxyHandler());
  }

  private CarApi createCarApi() {
    return NetApiModule_ProvideCarApiFactory.provideCarApi(netApiModule, createRetrofit(), createProxyHandler());
  }

  private PayApi createPayApi() {
    return NetApiModule_ProvidePayApiFactory.providePayApi(netApiModule, createRetrofit(), createProxyHandler());
  }

  private AdminApi createAdminApi() {
    return NetApiModule_ProvideAdminApiFactory.provideAdminApi(netApiModule, createRetrofit(), createProxyHandler());
  }

  private GpsApi createGpsApi() {
    return NetApiModule_ProvideGpsApiFactory.provideGpsApi(netApiModule, createRetrofit(), createProxyHandler());
  }

  private ContractApi createContractApi() {
    return NetApiModule_ProvideContractApiFactory.provideContractApi(netApiModule, createRetrofit(), createProxyHandler());
  }

  private WalletApi createWalletApi() {
    return NetApiModule_ProvideWalletApiFactory.provideWalletApi(netApiModule, createRetrofit(), createProxyHandler());
  }

  /**
   * Only the two commend screens call this.
   */
  private CommendApi createCommendApi() {
    return NetApiModule_ProvideCommendApiFactory.provideCommendApi(netApiModule, createRetrofit(), createProxyHandler());
  }

  /**
   * Only the supply screens and SupplyFragment call this, each getting its own instance.
   */
  private SupplyApi createSupplyApi() {
    return NetApiModule_ProvideSupplyApiFactory.provideSupplyApi(netApiModule, createRetrofit(), createProxyHandler());
  }

  /**
   * Order matters. Each factory receives providers read from fields assigned above it, and a field
   * not yet assigned would be passed as null. For example, moving the prefser line above context
   * would hand AppModule_ProvidePrefserFactory a null context provider. DoubleCheck.provider
   * delays creation until the first get, then returns the same object every time.
   */
  private void initialize(final AppModule appModuleParam,
      final NetApiModule netApiModuleParam) {
    this.context = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
    this.prefser = DoubleCheck.provider(AppModule_ProvidePrefserFactory.create(appModuleParam, context));
    // memCacheInfo needs both prefser and context, so it must follow them here.
    this.memCacheInfo = DoubleCheck.provider(MemCacheInfo_Factory.create(prefser, context));
    this.aCache = DoubleCheck.provider(AppModule_ProvideACacheFactory.create(appModuleParam, context));
    // The only singleton that comes from NetApiModule. It needs no other provider, so it has no
    // ordering constraint except coming before okHttpClient and proxyHandler.
    this.upLoadProgressInterceptor = DoubleCheck.provider(NetApiModule_ProvideUpLoadProgressInterceptorFactory.create(netApiModuleParam));
    this.prefManager = DoubleCheck.provider(PrefManager_Factory.create(prefser, context));
    this.daoMgr = DoubleCheck.provider(DaoMgr_Factory.create(context, memCacheInfo));
    // Not wrapped in DoubleCheck, unlike the providers above. From here down every provider except
    // userManager is unscoped.
    this.application = AppModule_ProvideApplicationFactory.create(appModuleParam);
    this.requestInterceptor = RequestInterceptorImpl_Factory.create(context, memCacheInfo);
    // Receives the provider objects, not instances, so each get on okHttpClient asks
    // requestInterceptor for a fresh interceptor.
    this.okHttpClient = NetApiModule_ProvideOkHttpClientFactory.create(netApiModuleParam, requestInterceptor, upLoadProgressInterceptor, prefManager);
    this.retrofit = NetApiModule_ProvideRetrofitFactory.create(netApiModuleParam, application, okHttpClient, prefser);
    // Takes the retrofit provider, so a ProxyHandler from here draws a separate Retrofit from the
    // one its API draws.
    this.proxyHandler = NetApiModule_ProvideProxyHandlerFactory.create(netApiModuleParam, retrofit, prefser, upLoadProgressInterceptor, memCacheInfo);
    this.tokenApi = NetApiModule_ProvideTokenApiFactory.create(netApiModuleParam, retrofit, proxyHandler);
    this.userApi = NetApiModule_ProvideUserApiFactory.create(netApiModuleParam, retrofit, proxyHandler);
    this.snsApi = NetApiModule_ProvideSnsApiFactory.create(netApiModuleParam, retrofit, proxyHandler);
    this.commonApi = NetApiModule_ProvideCommonApiFactory.create(netApiModuleParam, retrofit, proxyHandler);
    // Assigned last because it reads seven providers set above. Wrapping only this one in
    // DoubleCheck means the UserManager with its API objects is built once and then shared.
    this.userManager = DoubleCheck.provider(UserManager_Factory.create(tokenApi, userApi, snsApi, commonApi, memCacheInfo, prefser, context));
  }

  @Override
  public Prefser getPrefser() {
    // Returns the same Prefser on every call. The first call to anything that needs prefser
    // creates it.
    return this.prefser.get();
  }

  /**
   * Public, unlike the other create methods, but built the same way: each call returns a new
   * ImageApi over two fresh Retrofit chains.
   */
  public ImageApi createImageApi() {
    return NetApiModule_ProvideImageApiFactory.provideImageApi(netApiModule, createRetrofit(), createProxyHandler());
  }

  @Override
  public UpdateApi getUpdateApi() {
    // Not cached. Every call returns a newly built UpdateApi with its own Retrofit and
    // ProxyHandler, so two calls never return the same object.
    return NetApiModule_ProvideUpdateApiFactory.provideUpdateApi(netApiModule, createRetrofit(), createProxyHandler());
  }

  @Override
  public DaoMgr getDaoMgr() {
    // Same DaoMgr on every call. The first call creates it, and memCacheInfo too if nothing has
    // asked for that yet.
    return this.daoMgr.get();
  }

  @Override
  public void inject(MainViewModel mainViewModel) {
    // Each inject override hands the target to a private method that sets its fields and returns
    // it. The returned reference is discarded here because the target is changed in place.
    injectMainViewModel(mainViewModel);
  }

  @Override
  public void inject(MyMsgListFragment myMsgListFragment) {
    // Only daoMgr is set, so no network objects are built for this fragment.
    injectMyMsgListFragment(myMsgListFragment);
  }

  @Override
  public void inject(MeFragment meFragment) {
    injectMeFragment(meFragment);
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    // Each call builds new API objects, so injecting the same fragment twice replaces its APIs
    // rather than reusing them.
    injectLoginFragment(loginFragment);
  }

  @Override
  public void inject(LoginVrfPhoneFragment loginVrfPhoneFragment) {
    injectLoginVrfPhoneFragment(loginVrfPhoneFragment);
  }

  @Override
  public void inject(LoginSetPwdFragment loginSetPwdFragment) {
    injectLoginSetPwdFragment(loginSetPwdFragment);
  }

  @Override
  public void inject(LoginDetailFragment loginDetailFragment) {
    injectLoginDetailFragment(loginDetailFragment);
  }

  @Override
  public void inject(InfoFragment infoFragment) {
    injectInfoFragment(infoFragment);
  }

  @Override
  public void inject(CarDetailFragment carDetailFragment) {
    injectCarDetailFragment(carDetailFragment);
  }

  @Override
  public void inject(CarRentFragment carRentFragment) {
    injectCarRentFragment(carRentFragment);
  }

  @Override
  public void inject(LoginBindWxFragment loginBindWxFragment) {
    injectLoginBindWxFragment(loginBindWxFragment);
  }

  @Override
  public void inject(LoginBindWxPhoneFragment loginBindWxPhoneFragment) {
    injectLoginBindWxPhoneFragment(loginBindWxPhoneFragment);
  }

  @Override
  public void inject(LoginBindWxPasswordFragment loginBindWxPasswordFragment) {
    injectLoginBindWxPasswordFragment(loginBindWxPasswordFragment);
  }

  @Override
  public void inject(FindPwdActivity findPwdActivity) {
    injectFindPwdActivity(findPwdActivity);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    injectRegisterActivity(registerActivity);
  }

  @Override
  public void inject(SmsVerifyFragment smsVerifyFragment) {
    // The SmsSenderApi it receives is not the one other screens hold.
    injectSmsVerifyFragment(smsVerifyFragment);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    // Receives only memoized objects, so no API create method runs for this screen.
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(LoginUserActivity loginUserActivity) {
    injectLoginUserActivity(loginUserActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(IllegalQueryActivity illegalQueryActivity) {
    injectIllegalQueryActivity(illegalQueryActivity);
  }

  @Override
  public void inject(CarDetailActivity carDetailActivity) {
    injectCarDetailActivity(carDetailActivity);
  }

  @Override
  public void inject(AccRescueActivity accRescueActivity) {
    injectAccRescueActivity(accRescueActivity);
  }

  @Override
  public void inject(PayYuegongActivity payYuegongActivity) {
    injectPayYuegongActivity(payYuegongActivity);
  }

  @Override
  public void inject(PaymentHistoryActivity paymentHistoryActivity) {
    injectPaymentHistoryActivity(paymentHistoryActivity);
  }

  @Override
  public void inject(PayOrderActivity payOrderActivity) {
    injectPayOrderActivity(payOrderActivity);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    injectSettingActivity(settingActivity);
  }

  @Override
  public void inject(FeedbackActivity feedbackActivity) {
    injectFeedbackActivity(feedbackActivity);
  }

  @Override
  public void inject(IllegalDetailActivity illegalDetailActivity) {
    injectIllegalDetailActivity(illegalDetailActivity);
  }

  @Override
  public void inject(CarRentActivity carRentActivity) {
    injectCarRentActivity(carRentActivity);
  }

  @Override
  public void inject(TestActivity testActivity) {
    injectTestActivity(testActivity);
  }

  @Override
  public void inject(DebugDumpListActivity debugDumpListActivity) {
    // Gets the same prefser and memCacheInfo that the network stack uses.
    injectDebugDumpListActivity(debugDumpListActivity);
  }

  @Override
  public void inject(DebugHttpInterceptor debugHttpInterceptor) {
    // The target is an interceptor rather than a screen. It is injected through the same interface
    // and gets the shared memCacheInfo.
    injectDebugHttpInterceptor(debugHttpInterceptor);
  }

  @Override
  public void inject(UpLogService upLogService) {
    // The only caller of createAdminApi and createGpsApi in this component.
    injectUpLogService(upLogService);
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    injectHomeActivity(homeActivity);
  }

  @Override
  public void inject(PaymentGroupActivity paymentGroupActivity) {
    injectPaymentGroupActivity(paymentGroupActivity);
  }

  @Override
  public void inject(PaymentRecordActivity paymentRecordActivity) {
    injectPaymentRecordActivity(paymentRecordActivity);
  }

  @Override
  public void inject(PaymentDetailActivity paymentDetailActivity) {
    injectPaymentDetailActivity(paymentDetailActivity);
  }

  @Override
  public void inject(TrafficViolationSummaryActivity trafficViolationSummaryActivity) {
    injectTrafficViolationSummaryActivity(trafficViolationSummaryActivity);
  }

  @Override
  public void inject(TrafficViolationListActivity trafficViolationListActivity) {
    injectTrafficViolationListActivity(trafficViolationListActivity);
  }

  @Override
  public void inject(ModifyPwdActivity modifyPwdActivity) {
    injectModifyPwdActivity(modifyPwdActivity);
  }

  @Override
  public void inject(CarsActivity carsActivity) {
    injectCarsActivity(carsActivity);
  }

  @Override
  public void inject(ContractsActivity contractsActivity) {
    injectContractsActivity(contractsActivity);
  }

  @Override
  public void inject(MySettingFragment mySettingFragment) {
    injectMySettingFragment(mySettingFragment);
  }

  @Override
  public void inject(PhoneBindingActivity phoneBindingActivity) {
    injectPhoneBindingActivity(phoneBindingActivity);
  }

  @Override
  public void inject(PhoneVerifyActivity phoneVerifyActivity) {
    injectPhoneVerifyActivity(phoneVerifyActivity);
  }

  @Override
  public void inject(PwdVerifyActivity pwdVerifyActivity) {
    injectPwdVerifyActivity(pwdVerifyActivity);
  }

  @Override
  public void inject(PwdResetActivity pwdResetActivity) {
    injectPwdResetActivity(pwdResetActivity);
  }

  @Override
  public void inject(RentReceiveDetailActivity rentReceiveDetailActivity) {
    injectRentReceiveDetailActivity(rentReceiveDetailActivity);
  }

  @Override
  public void inject(NewsFragment newsFragment) {
    injectNewsFragment(newsFragment);
  }

  @Override
  public void inject(MyFragment myFragment) {
    injectMyFragment(myFragment);
  }

  @Override
  public void inject(MallWebViewActivity mallWebViewActivity) {
    injectMallWebViewActivity(mallWebViewActivity);
  }

  @Override
  public void inject(CustomNavigationActivity customNavigationActivity) {
    injectCustomNavigationActivity(customNavigationActivity);
  }

  @Override
  public void inject(MoneyTreeActivity moneyTreeActivity) {
    injectMoneyTreeActivity(moneyTreeActivity);
  }

  @Override
  public void inject(ChargerListActivity chargerListActivity) {
    injectChargerListActivity(chargerListActivity);
  }

  @Override
  public void inject(ChargeMoneyListActivity chargeMoneyListActivity) {
    injectChargeMoneyListActivity(chargeMoneyListActivity);
  }

  @Override
  public void inject(MyWalletActivity myWalletActivity) {
    injectMyWalletActivity(myWalletActivity);
  }

  @Override
  public void inject(CashOutActivity cashOutActivity) {
    injectCashOutActivity(cashOutActivity);
  }

  @Override
  public void inject(BindChargerActivity bindChargerActivity) {
    injectBindChargerActivity(bindChargerActivity);
  }

  @Override
  public void inject(ChargerActivity chargerActivity) {
    injectChargerActivity(chargerActivity);
  }

  @Override
  public void inject(QrScanActivity qrScanActivity) {
    injectQrScanActivity(qrScanActivity);
  }

  @Override
  public void inject(CertContractListActivity certContractListActivity) {
    injectCertContractListActivity(certContractListActivity);
  }

  @Override
  public void inject(CertImageUploadActivity certImageUploadActivity) {
    injectCertImageUploadActivity(certImageUploadActivity);
  }

  @Override
  public void inject(CommendCompanyActivity commendCompanyActivity) {
    injectCommendCompanyActivity(commendCompanyActivity);
  }

  @Override
  public void inject(CommendHistoryListActivity commendHistoryListActivity) {
    injectCommendHistoryListActivity(commendHistoryListActivity);
  }

  @Override
  public void inject(GasStationListActivity gasStationListActivity) {
    injectGasStationListActivity(gasStationListActivity);
  }

  @Override
  public void inject(GasStationActivity gasStationActivity) {
    injectGasStationActivity(gasStationActivity);
  }

  @Override
  public void inject(OrderListActivity orderListActivity) {
    injectOrderListActivity(orderListActivity);
  }

  @Override
  public void inject(SupplyFragment supplyFragment) {
    injectSupplyFragment(supplyFragment);
  }

  /**
   * This override and the two after it leave the target unchanged and touch no component state.
   */
  @Override
  public void inject(RentPaymentDetailActivity rentPaymentDetailActivity) {
    // No injected members.
  }

  @Override
  public void inject(TrafficViolationDetailActivity trafficViolationDetailActivity) {
    // No injected members.
  }

  @Override
  public void inject(SubmitOrderActivity submitOrderActivity) {
    // No injected members.
  }

  /**
   * Both values come from DoubleCheck providers, so every interceptor passed through here shares
   * one context and one memCacheInfo.
   */
  private RequestInterceptorImpl injectRequestInterceptor(
      RequestInterceptorImpl instance) {
    RequestInterceptorImpl_MembersInjector.injectContext(instance, context.get());
    RequestInterceptorImpl_MembersInjector.injectMemCacheInfo(instance, memCacheInfo.get());
    return instance;
  }

  /**
   * The UserApi is new per injection, while prefser is the shared instance. Two view models
   * therefore share preferences but not a UserApi.
   */
  private MainViewModel injectMainViewModel(MainViewModel instance) {
    MainViewModel_MembersInjector.injectUserApi(instance, createUserApi());
    MainViewModel_MembersInjector.injectPrefser(instance, prefser.get());
    return instance;
  }

  private MyMsgListFragment injectMyMsgListFragment(MyMsgListFragment instance) {
    MyMsgListFragment_MembersInjector.injectDaoMgr(instance, daoMgr.get());
    return instance;
  }

  /**
   * Gets a fresh UserApi and the shared userManager. The UserApi inside userManager is a different
   * object, built once when userManager was first created.
   */
  private MeFragment injectMeFragment(MeFragment instance) {
    MeFragment_MembersInjector.injectUserApi(instance, createUserApi());
    MeFragment_MembersInjector.injectUserManager(instance, userManager.get());
    MeFragment_MembersInjector.injectMemCacheInfo(instance, memCacheInfo.get());
    return instance;
  }

  /**
   * SmsSenderApi and TokenApi each cost two Retrofit chains. One injection therefore builds four
   * Retrofits and four OkHttpClients, besides whatever the first get of userManager creates.
   */
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    LoginFragment_MembersInjector.injectUserManager(instance, userManager.get());
    LoginFragment_MembersInjector.injectMemCacheInfo(instance, memCacheInfo.get());
    LoginFragment_MembersInjector.injectSmsSenderApi(instance, createSmsSenderApi());
    LoginFragment_MembersInjector.injectTokenApi(instance, createTokenApi());
    return instance;
  }

  /**
   * Two new APIs per injection. userManager and memCacheInfo are the same objects the other login
   * screens hold, so a state change made through them here is visible there.
   */
  private LoginVrfPhoneFragment injectLoginVrfPhoneFragment(LoginVrfPhoneFragment instance) {
    LoginVrfPhoneFragment_MembersInjector.injectUserApi(instance, createUserApi());
    LoginVrfPhoneFragment_MembersInjector.injectSmsSenderApi(instance, createSmsSenderApi());
    LoginVrfPhoneFragment_MembersInjector.injectMemCacheInfo(instance, memCacheInfo.get());
    LoginVrfPhoneFragment_MembersInjector.injectUserManager(instance, userManager.get());
    return instance;
  }

  /**
   * The setter calls run in this order. A failure while building the UserApi would stop the
   * injection before userManager and memCacheInfo are set.
   */
  private LoginSetPwdFragment injectLoginSetPwdFragment(LoginSetPwdFragment instance) {
    LoginSetPwdFragment_MembersInjector.injectUserApi(instance, createUserApi());
    LoginSetPwdFragment_MembersInjector.injectUserManager(instance, userManager.get());
    LoginSetPwdFragment_MembersInjector.injectMemCacheInfo(instance, memCacheInfo.get());
    return instance;
  }

  /**
   * Same three dependencies as LoginSetPwdFragment, set in a different order; the order only
   * affects which setter runs first.
   */
  private LoginDetailFragment injectLoginDetailFragment(LoginDetailFragment instance) {
    LoginDetailFragment_MembersInjector.injectMemCacheInfo(instance, memCacheInfo.get());
    LoginDetailFragment_MembersInjector.injectUserManager(instance, userManager.get());
    LoginDetailFragment_MembersInjector.injectUserApi(instance, createUserApi());
    return instance;
  }

  /**
   * Two APIs means four Retrofit chains per injection, and no shared singleton is passed in.
   */
  private InfoFragment injectInfoFragment(InfoFragment instance) {
    InfoFragment_MembersInjector.injectImageApi(instance, createImageApi());
    InfoFragment_MembersInjector.injectNewsApi(instance, createNewsApi());
    return instance;
  }

  /**
   * A single fresh UserApi, no shared state.
   */
  private CarDetailFragment injectCarDetailFragment(CarDetailFragment instance) {
    CarDetailFragment_MembersInjector.injectUserApi(instance, createUserApi());
    return instance;
  }

  private CarRentFragment injectCarRentFragment(CarRentFragment instance) {
    CarRentFragment_MembersInjector.injectUserApi(instance, createUserApi());
    CarRentFragment_MembersInjector.injectMemCacheInfo(instance, memCacheInfo.get());
    return instance;
  }

  /**
   * Receives only the shared userManager, so no API create method runs for this fragment.
   */
  private LoginBindWxFragment injectLoginBindWxFragment(LoginBindWxFragment instance) {
    LoginBindWxFragment_MembersInjector.injectUserManager(instance, userManager.get());
    return instance;
  }

  private LoginBindWxPhoneFragment injectLoginBindWxPhoneFragment(
      LoginBindWxPhoneFragment instance) {
    // userManager is set before the two new APIs are built.
    LoginBindWxPhoneFragment_MembersInjector.injectUserManager(instance, userManager.get());
    LoginBindWxPhoneFragment_MembersInjector.injectTokenApi(instance, createTokenApi());
    LoginBindWxPhoneFragment_MembersInjector.injectSmsSenderApi(instance, createSmsSenderApi());
    return instance;
  }

  private LoginBindWxPasswordFragment injectLoginBindWxPasswordFragment(
      LoginBindWxPasswordFragment instance) {
    LoginBindWxPasswordFragment_MembersInjector.injectUserManager(instance, userManager.get());
    return instance;
  }

  /**
   * Gets neither userManager nor memCacheInfo, only two new API objects.
   */
  private FindPwdActivity injectFindPwdActivity(FindPwdActivity instance) {
    FindPwdActivity_MembersInjector.injectUserApi(instance, createUserApi());
    FindPwdActivity_MembersInjector.injectSmsSenderApi(instance, createSmsSenderApi());
    return instance;
  }

  /**
   * Mixes two new APIs with the two shared singletons. Per injection that is four Retrofit chains.
   */
  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    RegisterActivity_MembersInjector.injectUserApi(instance, createUserApi());
    RegisterActivity_MembersInjector.injectSmsSenderApi(instance, createSmsSenderApi());
    RegisterActivity_MembersInjector.injectUserManager(instance, userManager.get());
    RegisterActivity_MembersInjector.injectMemCacheInfo(instance, memCacheInfo.get());
    return instance;
  }

  private SmsVerifyFragment injectSmsVerifyFragment(SmsVerifyFragment instance) {
    SmsVerifyFragment_MembersInjector.injectUserManager(instance, userManager.get());
    SmsVerifyFragment_MembersInjector.injectMemCacheInfo(instance, memCacheInfo.get());
    SmsVerifyFragment_MembersInjector.injectSmsSenderApi(instance, createSmsSenderApi());
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectUserManager(instance, userManager.get());
    SplashActivity_MembersInjector.injectMemCacheInfo(instance, memCacheInfo.get());
    return instance;
  }

  /**
   * The only target that receives aCache in this component.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectCache(instance, aCache.get());
    MainActivity_MembersInjector.injectMemCacheInfo(instance, memCacheInfo.get());
    return instance;
  }

  private LoginUserActivity injectLoginUserActivity(LoginUserActivity instance) {
    LoginUserActivity_MembersInjector.injectMemCacheInfo(instance, memCacheInfo.get());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectMemCacheInfo(instance, memCacheInfo.get());
    return instance;
  }

  private IllegalQueryActivity injectIllegalQueryActivity(IllegalQueryActivity instance) {
    IllegalQueryActivity_MembersInjector.injectIllegalApi(instance, createIllegalApi());
    return instance;
  }

  private CarDetailActivity injectCarDetailActivity(CarDetailActivity instance) {
    CarDetailActivity_MembersInjector.injectUserApi(instance, createUserApi());
    return instance;
  }

  /**
   * Three APIs, so six Retrofits and six OkHttpClients are built for each injection, all sharing
   * the one upload interceptor.
   */
  private AccRescueActivity injectAccRescueActivity(AccRescueActivity instance) {
    AccRescueActivity_MembersInjector.injectUserApi(instance, createUserApi());
    AccRescueActivity_MembersInjector.injectCarApi(instance, createCarApi());
    AccRescueActivity_MembersInjector.injectImageApi(instance, createImageApi());
    AccRescueActivity_MembersInjector.injectMemCacheInfo(instance, memCacheInfo.get());
    return instance;
  }

  /**
   * PayApi and UserApi are built separately, each over its own pair of Retrofit chains.
   */
  private PayYuegongActivity injectPayYuegongActivity(PayYuegongActivity instance) {
    PayYuegongActivity_MembersInjector.injectPayApi(instance, createPayApi());
    PayYuegongActivity_MembersInjector.injectUserApi(instance, createUserApi());
    PayYuegongActivity_MembersInjector.injectMemCacheInfo(instance, memCacheInfo.get());
    return instance;
  }

  /**
   * Same pair as PayYuegongActivity but without memCacheInfo.
   */
  private PaymentHistoryActivity injectPaymentHistoryActivity(PaymentHistoryActivity instance) {
    PaymentHistoryActivity_MembersInjector.injectPayApi(instance, createPayApi());
    PaymentHistoryActivity_MembersInjector.injectUserApi(instance, createUserApi());
    return instance;
  }

  private PayOrderActivity injectPayOrderActivity(PayOrderActivity instance) {
    PayOrderActivity_MembersInjector.injectPayApi(instance, createPayApi());
    return instance;
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    SettingActivity_MembersInjector.injectMemCacheInfo(instance, memCacheInfo.get());
    SettingActivity_MembersInjector.injectUserManager(instance, userManager.get());
    return instance;
  }

  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
    FeedbackActivity_MembersInjector.injectUserApi(instance, createUserApi());
    FeedbackActivity_MembersInjector.injectMemCacheInfo(instance, memCacheInfo.get());
    return instance;
  }

  /**
   * IllegalApi and PayApi are built independently of each other.
   */
  private IllegalDetailActivity injectIllegalDetailActivity(IllegalDetailActivity instance) {
    IllegalDetailActivity_MembersInjector.injectIllegalApi(instance, createIllegalApi());
    IllegalDetailActivity_MembersInjector.injectPayApi(instance, createPayApi());
    return instance;
  }

  private CarRentActivity injectCarRentActivity(CarRentActivity instance) {
    CarRentActivity_MembersInjector.injectMemCacheInfo(instance, memCacheInfo.get());
    return instance;
  }

  /**
   * Only prefManager is set. Its first get builds prefser and context too, if nothing has yet.
   */
  private TestActivity injectTestActivity(TestActivity instance) {
    TestActivity_MembersInjector.injectPrefManager(instance, prefManager.get());
    return instance;
  }

  private DebugDumpListActivity injectDebugDumpListActivity(DebugDumpListActivity instance) {
    DebugDumpListActivity_MembersInjector.injectMemCacheInfo(instance, memCacheInfo.get());
    DebugDumpListActivity_MembersInjector.injectPrefser(instance, prefser.get());
    return instance;
  }

  private DebugHttpInterceptor injectDebugHttpInterceptor(DebugHttpInterceptor instance) {
    DebugHttpInterceptor_MembersInjector.injectMemCacheInfo(instance, memCacheInfo.get());
    return instance;
  }

  /**
   * AdminApi and GpsApi are built for this service alone. memCacheInfo is the one shared with the
   * screens.
   */
  private UpLogService injectUpLogService(UpLogService instance) {
    UpLogService_MembersInjector.injectAdminApi(instance, createAdminApi());
    UpLogService_MembersInjector.injectGpsApi(instance, createGpsApi());
    UpLogService_MembersInjector.injectMemCacheInfo(instance, memCacheInfo.get());
    return instance;
  }

  /**
   * memCacheInfo is set before the UserApi chain is built.
   */
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    HomeActivity_MembersInjector.injectMemCacheInfo(instance, memCacheInfo.get());
    HomeActivity_MembersInjector.injectUserApi(instance, createUserApi());
    return instance;
  }

  /**
   * Each payment screen gets its own PayApi instance, so none of them shares an API object with
   * another.
   */
  private PaymentGroupActivity injectPaymentGroupActivity(PaymentGroupActivity instance) {
    PaymentGroupActivity_MembersInjector.injectPayApi(instance, createPayApi());
    return instance;
  }

  private PaymentRecordActivity injectPaymentRecordActivity(PaymentRecordActivity instance) {
    PaymentRecordActivity_MembersInjector.injectPayApi(instance, createPayApi());
    return instance;
  }

  private PaymentDetailActivity injectPaymentDetailActivity(PaymentDetailActivity instance) {
    PaymentDetailActivity_MembersInjector.injectPayApi(instance, createPayApi());
    return instance;
  }

  /**
   * Summary and list screens each build their own IllegalApi.
   */
  private TrafficViolationSummaryActivity injectTrafficViolationSummaryActivity(
      TrafficViolationSummaryActivity instance) {
    TrafficViolationSummaryActivity_MembersInjector.injectIllegalApi(instance, createIllegalApi());
    return instance;
  }

  private TrafficViolationListActivity injectTrafficViolationListActivity(
      TrafficViolationListActivity instance) {
    TrafficViolationListActivity_MembersInjector.injectIllegalApi(instance, createIllegalApi());
    return instance;
  }

  private ModifyPwdActivity injectModifyPwdActivity(ModifyPwdActivity instance) {
    ModifyPwdActivity_MembersInjector.injectUserApi(instance, createUserApi());
    return instance;
  }

  private CarsActivity injectCarsActivity(CarsActivity instance) {
    CarsActivity_MembersInjector.injectCarApi(instance, createCarApi());
    return instance;
  }

  private ContractsActivity injectContractsActivity(ContractsActivity instance) {
    ContractsActivity_MembersInjector.injectContractApi(instance, createContractApi());
    return instance;
  }

  /**
   * Two APIs, so four Retrofit chains, plus the shared userManager and memCacheInfo.
   */
  private MySettingFragment injectMySettingFragment(MySettingFragment instance) {
    MySettingFragment_MembersInjector.injectUserManager(instance, userManager.get());
    MySettingFragment_MembersInjector.injectMemCacheInfo(instance, memCacheInfo.get());
    MySettingFragment_MembersInjector.injectImageApi(instance, createImageApi());
    MySettingFragment_MembersInjector.injectUserApi(instance, createUserApi());
    return instance;
  }

  private PhoneBindingActivity injectPhoneBindingActivity(PhoneBindingActivity instance) {
    PhoneBindingActivity_MembersInjector.injectMemCacheInfo(instance, memCacheInfo.get());
    return instance;
  }

  /**
   * Two new APIs plus the shared userManager. There is no memCacheInfo here, unlike
   * PhoneBindingActivity.
   */
  private PhoneVerifyActivity injectPhoneVerifyActivity(PhoneVerifyActivity instance) {
    PhoneVerifyActivity_MembersInjector.injectUserApi(instance, createUserApi());
    PhoneVerifyActivity_MembersInjector.injectSmsSenderApi(instance, createSmsSenderApi());
    PhoneVerifyActivity_MembersInjector.injectUserManager(instance, userManager.get());
    return instance;
  }

  private PwdVerifyActivity injectPwdVerifyActivity(PwdVerifyActivity instance) {
    PwdVerifyActivity_MembersInjector.injectUserApi(instance, createUserApi());
    return instance;
  }

  private PwdResetActivity injectPwdResetActivity(PwdResetActivity instance) {
    PwdResetActivity_MembersInjector.injectUserApi(instance, createUserApi());
    return instance;
  }

  private RentReceiveDetailActivity injectRentReceiveDetailActivity(
      RentReceiveDetailActivity instance) {
    RentReceiveDetailActivity_MembersInjector.injectPayApi(instance, createPayApi());
    return instance;
  }

  /**
   * A fresh NewsApi, separate from the ones InfoFragment and MoneyTreeActivity receive.
   */
  private NewsFragment injectNewsFragment(NewsFragment instance) {
    NewsFragment_MembersInjector.injectNewsApi(instance, createNewsApi());
    return instance;
  }

  /**
   * Three APIs, so six Retrofits and six OkHttpClients per injection, plus the shared
   * memCacheInfo.
   */
  private MyFragment injectMyFragment(MyFragment instance) {
    MyFragment_MembersInjector.injectUserApi(instance, createUserApi());
    MyFragment_MembersInjector.injectImageApi(instance, createImageApi());
    MyFragment_MembersInjector.injectContractApi(instance, createContractApi());
    MyFragment_MembersInjector.injectMemCacheInfo(instance, memCacheInfo.get());
    return instance;
  }

  /**
   * Only the PayApi is new. prefManager and memCacheInfo are the shared instances that the network
   * stack also uses.
   */
  private MallWebViewActivity injectMallWebViewActivity(MallWebViewActivity instance) {
    MallWebViewActivity_MembersInjector.injectMemCacheInfo(instance, memCacheInfo.get());
    MallWebViewActivity_MembersInjector.injectPrefManager(instance, prefManager.get());
    MallWebViewActivity_MembersInjector.injectPayApi(instance, createPayApi());
    return instance;
  }

  private CustomNavigationActivity injectCustomNavigationActivity(
      CustomNavigationActivity instance) {
    CustomNavigationActivity_MembersInjector.injectPrefManager(instance, prefManager.get());
    CustomNavigationActivity_MembersInjector.injectMemCacheInfo(instance, memCacheInfo.get());
    return instance;
  }

  /**
   * NewsApi and WalletApi are separate objects, each with its own Retrofit pair.
   */
  private MoneyTreeActivity injectMoneyTreeActivity(MoneyTreeActivity instance) {
    MoneyTreeActivity_MembersInjector.injectNewsApi(instance, createNewsApi());
    MoneyTreeActivity_MembersInjector.injectWalletApi(instance, createWalletApi());
    return instance;
  }

  /**
   * Each wallet screen below builds its own WalletApi, so nothing ties one screen's instance to
   * another's.
   */
  private ChargerListActivity injectChargerListActivity(ChargerListActivity instance) {
    ChargerListActivity_MembersInjector.injectWalletApi(instance, createWalletApi());
    return instance;
  }

  private ChargeMoneyListActivity injectChargeMoneyListActivity(ChargeMoneyListActivity instance) {
    ChargeMoneyListActivity_MembersInjector.injectWalletApi(instance, createWalletApi());
    ChargeMoneyListActivity_MembersInjector.injectMemCacheInfo(instance, memCacheInfo.get());
    return instance;
  }

  private MyWalletActivity injectMyWalletActivity(MyWalletActivity instance) {
    MyWalletActivity_MembersInjector.injectWalletApi(instance, createWalletApi());
    return instance;
  }

  private CashOutActivity injectCashOutActivity(CashOutActivity instance) {
    CashOutActivity_MembersInjector.injectWalletApi(instance, createWalletApi());
    return instance;
  }

  private BindChargerActivity injectBindChargerActivity(BindChargerActivity instance) {
    BindChargerActivity_MembersInjector.injectWalletApi(instance, createWalletApi());
    return instance;
  }

  private ChargerActivity injectChargerActivity(ChargerActivity instance) {
    ChargerActivity_MembersInjector.injectWalletApi(instance, createWalletApi());
    return instance;
  }

  /**
   * Combines a new WalletApi with the shared memCacheInfo.
   */
  private QrScanActivity injectQrScanActivity(QrScanActivity instance) {
    QrScanActivity_MembersInjector.injectWalletApi(instance, createWalletApi());
    QrScanActivity_MembersInjector.injectMemCacheInfo(instance, memCacheInfo.get());
    return instance;
  }

  private CertContractListActivity injectCertContractListActivity(
      CertContractListActivity instance) {
    CertContractListActivity_MembersInjector.injectContractApi(instance, createContractApi());
    return instance;
  }

  /**
   * ContractApi and ImageApi each bring two fresh Retrofit chains.
   */
  private CertImageUploadActivity injectCertImageUploadActivity(CertImageUploadActivity instance) {
    CertImageUploadActivity_MembersInjector.injectContractApi(instance, createContractApi());
    CertImageUploadActivity_MembersInjector.injectImageApi(instance, createImageApi());
    return instance;
  }

  /**
   * CommendApi is built only for this screen and CommendHistoryListActivity.
   */
  private CommendCompanyActivity injectCommendCompanyActivity(CommendCompanyActivity instance) {
    CommendCompanyActivity_MembersInjector.injectMemCacheInfo(instance, memCacheInfo.get());
    CommendCompanyActivity_MembersInjector.injectCommendApi(instance, createCommendApi());
    return instance;
  }

  private CommendHistoryListActivity injectCommendHistoryListActivity(
      CommendHistoryListActivity instance) {
    CommendHistoryListActivity_MembersInjector.injectCommendApi(instance, createCommendApi());
    return instance;
  }

  private GasStationListActivity injectGasStationListActivity(GasStationListActivity instance) {
    GasStationListActivity_MembersInjector.injectSupplyApi(instance, createSupplyApi());
    return instance;
  }

  private GasStationActivity injectGasStationActivity(GasStationActivity instance) {
    GasStationActivity_MembersInjector.injectSupplyApi(instance, createSupplyApi());
    return instance;
  }

  private OrderListActivity injectOrderListActivity(OrderListActivity instance) {
    OrderListActivity_MembersInjector.injectSupplyApi(instance, createSupplyApi());
    return instance;
  }

  /**
   * The only supply target that also receives memCacheInfo.
   */
  private SupplyFragment injectSupplyFragment(SupplyFragment instance) {
    SupplyFragment_MembersInjector.injectMemCacheInfo(instance, memCacheInfo.get());
    SupplyFragment_MembersInjector.injectSupplyApi(instance, createSupplyApi());
    return instance;
  }

  /**
   * Collects the two modules before a component is made. appModule is required and netApiModule is
   * optional.
   */
  public static final class Builder {
    /**
     * Stays null until setAppModule is called. build checks it.
     */
    private AppModule appModule;

    /**
     * May stay null. build then fills it with a default module.
     */
    private NetApiModule netApiModule;

    /**
     * Private, so a Builder is obtained only through DaggerAppComponent.builder().
     */
    private Builder() {
    }

    /**
     * Rejects null at once through checkNotNull, so a null module fails here rather than in build.
     * Calling it twice keeps the last module.
     */
    public Builder setAppModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same null rule as setAppModule. Setting this replaces the default that build would otherwise
     * create.
     */
    public Builder setNetApiModule(NetApiModule netApiModule) {
      this.netApiModule = Preconditions.checkNotNull(netApiModule);
      return this;
    }

    /**
     * Each call returns a new component with its own singletons.
     */
    public AppComponent build() {
      // Throws if setAppModule was never called, before any component is created.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (netApiModule == null) {
        // Assigned to the builder, so a second build call reuses this same default NetApiModule.
        this.netApiModule = new NetApiModule();
      }
      // Both modules are non-null here, and the constructor wires the graph right away.
      return new DaggerAppComponent(appModule, netApiModule);
    }
  }
}
