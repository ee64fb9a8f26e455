/*
 * Declares the application-wide Dagger graph, built from AppModule and NetApiModule and scoped
 * @Singleton, so each @Singleton binding in those modules, such as Prefser, the application
 * Context and ACache, has one instance per component. Screens, fragments, services and a few
 * helpers are created by Android or by hand rather than by Dagger, so they call the matching
 * inject method to have their @Inject members filled from this graph. The three getters at the end
 * hand bindings to code that holds the component but is not itself injected. AppModule takes the
 * application in its constructor, so an AppModule instance has to be handed to the component
 * builder before build; NetApiModule has a no-argument constructor, so Dagger can create it.
 */
package com.brimevex.carrental.di;

import com.github.pwittchen.prefser.library.rx2.Prefser;
import com.brimevex.carrental.UpLogService;
import com.brimevex.carrental.api.UpdateApi;
import com.brimevex.carrental.db.DaoMgr;
import com.brimevex.carrental.test.TestActivity;
import com.brimevex.carrental.ui.activity.AccRescueActivity;
import com.brimevex.carrental.ui.activity.CarDetailActivity;
import com.brimevex.carrental.ui.activity.CarRentActivity;
import com.brimevex.carrental.ui.activity.CarsActivity;
import com.brimevex.carrental.ui.activity.CertContractListActivity;
import com.brimevex.carrental.ui.activity.CertImageUploadActivity;
import com.brimevex.carrental.ui.activity.ContractsActivity;
import com.brimevex.carrental.ui.activity.FeedbackActivity;
import com.brimevex.carrental.ui.activity.HomeActivity;
import com.brimevex.carrental.ui.activity.IllegalDetailActivity;
import com.brimevex.carrental.ui.activity.IllegalQueryActivity;
import com.brimevex.carrental.ui.activity.MainActivity;
import com.brimevex.carrental.ui.activity.ModifyPwdActivity;
import com.brimevex.carrental.ui.activity.PayOrderActivity;
import com.brimevex.carrental.ui.activity.PayYuegongActivity;
import com.brimevex.carrental.ui.activity.PaymentDetailActivity;
import com.brimevex.carrental.ui.activity.PaymentGroupActivity;
import com.brimevex.carrental.ui.activity.PaymentHistoryActivity;
import com.brimevex.carrental.ui.activity.PaymentRecordActivity;
import com.brimevex.carrental.ui.activity.PhoneBindingActivity;
import com.brimevex.carrental.ui.activity.PhoneVerifyActivity;
import com.brimevex.carrental.ui.activity.PwdResetActivity;
import com.brimevex.carrental.ui.activity.PwdVerifyActivity;
import com.brimevex.carrental.ui.activity.QrScanActivity;
import com.brimevex.carrental.ui.activity.RentPaymentDetailActivity;
import com.brimevex.carrental.ui.activity.RentReceiveDetailActivity;
import com.brimevex.carrental.ui.activity.SettingActivity;
import com.brimevex.carrental.ui.activity.SplashActivity;
import com.brimevex.carrental.ui.activity.TrafficViolationDetailActivity;
import com.brimevex.carrental.ui.activity.TrafficViolationListActivity;
import com.brimevex.carrental.ui.activity.TrafficViolationSummaryActivity;
import com.brimevex.carrental.ui.commend.CommendCompanyActivity;
import com.brimevex.carrental.ui.commend.CommendHistoryListActivity;
import com.brimevex.carrental.ui.fragment.CarDetailFragment;
import com.brimevex.carrental.ui.fragment.CarRentFragment;
import com.brimevex.carrental.ui.fragment.InfoFragment;
import com.brimevex.carrental.ui.fragment.MeFragment;
import com.brimevex.carrental.ui.fragment.MyFragment;
import com.brimevex.carrental.ui.fragment.MyMsgListFragment;
import com.brimevex.carrental.ui.fragment.MySettingFragment;
import com.brimevex.carrental.ui.fragment.NewsFragment;
import com.brimevex.carrental.ui.fragment.SupplyFragment;
import com.brimevex.carrental.ui.login.FindPwdActivity;
import com.brimevex.carrental.ui.login.LoginActivity;
import com.brimevex.carrental.ui.login.LoginBindWxFragment;
import com.brimevex.carrental.ui.login.LoginBindWxPasswordFragment;
import com.brimevex.carrental.ui.login.LoginBindWxPhoneFragment;
import com.brimevex.carrental.ui.login.LoginDetailFragment;
import com.brimevex.carrental.ui.login.LoginFragment;
import com.brimevex.carrental.ui.login.LoginSetPwdFragment;
import com.brimevex.carrental.ui.login.LoginUserActivity;
import com.brimevex.carrental.ui.login.LoginVrfPhoneFragment;
import com.brimevex.carrental.ui.login.RegisterActivity;
import com.brimevex.carrental.ui.login.SmsVerifyFragment;
import com.brimevex.carrental.ui.mall.CustomNavigationActivity;
import com.brimevex.carrental.ui.mall.MallWebViewActivity;
import com.brimevex.carrental.ui.moneytree.BindChargerActivity;
import com.brimevex.carrental.ui.moneytree.CashOutActivity;
import com.brimevex.carrental.ui.moneytree.ChargeMoneyListActivity;
import com.brimevex.carrental.ui.moneytree.ChargerActivity;
import com.brimevex.carrental.ui.moneytree.ChargerListActivity;
import com.brimevex.carrental.ui.moneytree.MoneyTreeActivity;
import com.brimevex.carrental.ui.moneytree.MyWalletActivity;
import com.brimevex.carrental.ui.supply.GasStationActivity;
import com.brimevex.carrental.ui.supply.GasStationListActivity;
import com.brimevex.carrental.ui.supply.OrderListActivity;
import com.brimevex.carrental.ui.supply.SubmitOrderActivity;
import com.brimevex.carrental.ui.vm.MainViewModel;
import com.brimevex.common.debug.DebugDumpListActivity;
import com.brimevex.common.debug.DebugHttpInterceptor;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Application Component
 *
 */
@Singleton
@Component(modules = {AppModule.class, NetApiModule.class})
public interface AppComponent {

  // Each inject method fills the @Inject fields and methods declared in the static parameter type
  // and its superclasses. Fields declared only in a subclass stay unset when a subclass instance
  // is passed to this overload. Call it before the object first reads those fields, typically
  // early in onCreate or its equivalent, otherwise they are still null.
  void inject(UpLogService upLoaService);

  void inject(TestActivity activity);

  // The activity overloads here and below differ only in parameter type, and Dagger picks one by
  // the argument's static type, so a new screen needs its own method here before it can be
  // injected.
  void inject(AccRescueActivity accRescueActivity);

  void inject(CarDetailActivity carDetailActivity);

  void inject(CarRentActivity carRentActivity);

  void inject(CarsActivity carsActivity);

  void inject(CertContractListActivity activity);

  void inject(CertImageUploadActivity certImageUploadActivity);

  void inject(ContractsActivity contractsActivity);

  void inject(FeedbackActivity feedbackActivity);

  void inject(HomeActivity homeActivity);

  void inject(IllegalDetailActivity illegalDetailActivity);

  void inject(IllegalQueryActivity illegalQueryActivity);

  void inject(MainActivity mainActivity);

  void inject(ModifyPwdActivity modifyPwdActivity);

  void inject(PayOrderActivity payOrderActivity);

  void inject(PayYuegongActivity activity);

  void inject(PaymentDetailActivity paymentDetailActivity);

  void inject(PaymentGroupActivity paymentGroupActivity);

  void inject(PaymentHistoryActivity paymentHistoryActivity);

  void inject(PaymentRecordActivity paymentRecordActivity);

  void inject(PhoneBindingActivity phoneBindingActivity);

  void inject(PhoneVerifyActivity phoneVerifyActivity);

  void inject(PwdResetActivity pwdResetActivity);

  void inject(PwdVerifyActivity pwdVerifyActivity);

  void inject(QrScanActivity qrScanActivity);

  void inject(RentPaymentDetailActivity rentPaymentDetailActivity);

  void inject(RentReceiveDetailActivity rentReceiveDetailActivity);

  void inject(SettingActivity settingActivity);

  void inject(SplashActivity splashActivity);

  void inject(TrafficViolationDetailActivity trafficViolationDetailActivity);

  void inject(TrafficViolationListActivity trafficViolationListActivity);

  void inject(TrafficViolationSummaryActivity trafficViolationSummaryActivity);

  void inject(CommendCompanyActivity activity);

  void inject(CommendHistoryListActivity activity);

  // A fragment is injected on its own instance; injecting the hosting activity does not reach the
  // fragment's fields.
  void inject(CarDetailFragment carDetailFragment);

  void inject(CarRentFragment carRentFragment);

  void inject(InfoFragment infoFragment);

  void inject(MeFragment meFragment);

  void inject(MyFragment myFragment);

  void inject(MyMsgListFragment myMsgListFragment);

  void inject(MySettingFragment mySettingFragment);

  void inject(NewsFragment newsFragment);

  void inject(SupplyFragment supplyFragment);

  void inject(FindPwdActivity findPwdActivity);

  void inject(LoginActivity loginActivity);

  void inject(LoginBindWxFragment loginBindWxFragment);

  void inject(LoginBindWxPasswordFragment loginBindWxPasswordFragment);

  void inject(LoginBindWxPhoneFragment loginBindWxPhoneFragment);

  void inject(LoginDetailFragment loginDetailFragment);

  void inject(LoginFragment loginFragment);

  void inject(LoginSetPwdFragment loginSetPwdFragment);

  void inject(LoginUserActivity loginUserActivity);

  void inject(LoginVrfPhoneFragment loginVrfPhoneFragment);

  void inject(RegisterActivity registerActivity);

  void inject(SmsVerifyFragment smsVerifyFragment);

  void inject(CustomNavigationActivity customNavigationActivity);

  void inject(MallWebViewActivity mallWebViewActivity);

  void inject(BindChargerActivity bindChargerActivity);

  void inject(CashOutActivity cashOutActivity);

  void inject(ChargeMoneyListActivity chargeMoneyListActivity);

  void inject(ChargerActivity chargerActivity);

  void inject(ChargerListActivity chargerListActivity);

  void inject(MoneyTreeActivity moneyTreeActivity);

  void inject(MyWalletActivity myWalletActivity);

  void inject(GasStationActivity gasStationActivity);

  void inject(GasStationListActivity gasStationListActivity);

  void inject(OrderListActivity orderListActivity);

  void inject(SubmitOrderActivity submitOrderActivity);

 // The view model gets its fields only through this call. Unscoped bindings, such as the API
 // interfaces from NetApiModule, are built fresh for it rather than shared with the screen that
 // created it.
 void inject(MainViewModel mainViewModel);

  void inject(DebugDumpListActivity debugDumpListActivity);

  // provideOkHttpClient creates DebugHttpInterceptor with new, so any @Inject members it has are
  // set only when that instance is passed to this method.
  void inject(DebugHttpInterceptor debugHttpInterceptor);

  // Returns the singleton Prefser built on the application Context, the same instance every
  // injected class receives.
  Prefser getPrefser();

  // UpdateApi is unscoped, so each call builds a new proxy and, through the unscoped providers
  // behind it, a new Retrofit and OkHttpClient. Each of those reads the base URL from Prefser
  // again at that moment.
  UpdateApi getUpdateApi();

  DaoMgr getDaoMgr();
}
