package com.brimevex.carrental.push;

import android.app.Activity;
import android.content.Context;

import com.brimevex.carrental.CarRentalApp;
import com.brimevex.carrental.db.entity.MessageData;
import com.brimevex.carrental.evt.EvtChargeStatus;
import com.brimevex.common.base.RxBus;
import com.umeng.message.PushAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Push helpers. The device registers after login and gets the user id as its alias; logout
 * removes the alias and turns push off. A received message that carries a charger's imei, status
 * and type is a charge status and goes out as EvtChargeStatus; any other message is stored in the
 * message list and announced with EvtPushMsg.
 */
public class PushUtil {

    public static void notifyAppStart(Activity activity) {
        agent(activity).onAppStart();
    }

    public static void initPush(Context context) {
        agent(context).register();
        RxBus.getDefault().post(new EvtPushEngineState());
    }

    public static void setAlias(Context context, String alias) {
        agent(context).setAlias(alias);
    }

    public static void removeAlias(Context context, String alias) {
        agent(context).deleteAlias(alias);
    }

    public static void enablePush(Context context) {
        agent(context).register();
        agent(context).enable();
        RxBus.getDefault().post(new EvtPushEngineState());
    }

    public static void disablePush(Context context) {
        agent(context).disable();
        RxBus.getDefault().post(new EvtPushEngineState());
    }

    /**
     * Empty until the device has registered.
     */
    public static String getRegistrationId2(Context context) {
        return agent(context).getRegistrationId();
    }

    /**
     * Every use goes through here, so received messages reach onMessage in any process state.
     */
    private static PushAgent agent(Context context) {
        PushAgent agent = PushAgent.getInstance(context);
        agent.setMessageHandler(PushUtil::onMessage);
        return agent;
    }

    /**
     * Called by the push SDK for each message received.
     */
    static void onMessage(Context context, String title, String text, Map<String, String> extra) {
        if (extra != null && extra.containsKey("imei") && extra.containsKey("status") && extra.containsKey("type")) {
            RxBus.getDefault().post(new EvtChargeStatus(extra.get("imei"), extra.get("status"), extra.get("type")));
            return;
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        CarRentalApp.getInstance().getAppComponent().getDaoMgr().saveMessage(new MessageData(title, text, now));
        RxBus.getDefault().post(new EvtPushMsg());
    }
}
