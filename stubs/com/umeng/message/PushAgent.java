// Stand-in for the Umeng push SDK (com.umeng.message), whose push channel needs its servers and
// can't run here. It keeps the registration id, the alias and the enabled state in the app's
// preferences, and hands a received message (deliverMessage) to the app's handler while push is
// enabled. No app key is set and nothing leaves the device.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.UUID;

public class PushAgent {
    /** Receives the messages that arrive while push is enabled. */
    public interface MessageHandler {
        void handleMessage(Context context, String title, String text, Map<String, String> extra);
    }

    private static PushAgent instance;

    private final Context context;
    private final SharedPreferences prefs;
    private MessageHandler messageHandler;

    private PushAgent(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("push_agent", Context.MODE_PRIVATE);
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context.getApplicationContext());
        }
        return instance;
    }

    /** Marks the app as started; a real SDK reports this to its statistics, here nothing is sent. */
    public void onAppStart() {
    }

    /** Registers this device once: the registration id is made here and kept. */
    public void register() {
        if (getRegistrationId().isEmpty()) {
            prefs.edit().putString("registration_id", UUID.randomUUID().toString()).apply();
        }
    }

    public String getRegistrationId() {
        return prefs.getString("registration_id", "");
    }

    public void setAlias(String alias) {
        prefs.edit().putString("alias", alias).apply();
    }

    /** Removes the alias only when it is the one set. */
    public void deleteAlias(String alias) {
        if (alias != null && alias.equals(getAlias())) {
            prefs.edit().remove("alias").apply();
        }
    }

    public String getAlias() {
        return prefs.getString("alias", null);
    }

    public void enable() {
        prefs.edit().putBoolean("enabled", true).apply();
    }

    public void disable() {
        prefs.edit().putBoolean("enabled", false).apply();
    }

    public boolean isEnabled() {
        return prefs.getBoolean("enabled", false);
    }

    public void setMessageHandler(MessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    /**
     * A message received for this device. It reaches the handler only when the device is
     * registered and push is enabled; returns whether it was handed on.
     */
    public boolean deliverMessage(String title, String text, Map<String, String> extra) {
        if (messageHandler == null || getRegistrationId().isEmpty() || !isEnabled()) {
            return false;
        }
        messageHandler.handleMessage(context, title, text, extra);
        return true;
    }
}
