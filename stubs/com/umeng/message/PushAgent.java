// Stand-in for the Umeng push SDK (com.umeng.message), whose push channel needs its servers and
// can't run here. It keeps the registration id, the alias and the enabled state in the app's
// preferences, and hands a received message (deliverMessage) to the app's handler while push is
// enabled. The push channel is a server named by the host in the system property "push.server"
// (the stand-in API server's push/ endpoint): while enabled, the agent collects the messages
// waiting for its alias there (GET <push.server>pull?alias=...). No app key is set.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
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
    private Thread channel;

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
        openChannel();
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

    /** Starts collecting messages from the push server, once per process. */
    private synchronized void openChannel() {
        if (channel != null) {
            return;
        }
        channel = new Thread(() -> {
            while (true) {
                try {
                    Thread.sleep(500);
                    collect();
                } catch (InterruptedException e) {
                    return;
                } catch (Exception e) {
                    // the push server is not there (yet): try again later
                }
            }
        }, "push-channel");
        channel.setDaemon(true);
        channel.start();
    }

    /** Fetches the messages waiting for the alias and hands each to the handler on the main thread. */
    private void collect() throws Exception {
        String server = System.getProperty("push.server");
        String alias = getAlias();
        if (server == null || alias == null || getRegistrationId().isEmpty() || !isEnabled()) {
            return;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(server + "pull?alias="
                + URLEncoder.encode(alias, "UTF-8")).openConnection();
        String reply;
        try (InputStream in = connection.getInputStream()) {
            reply = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
        Handler main = new Handler(Looper.getMainLooper());
        for (JsonElement element : JsonParser.parseString(reply).getAsJsonObject().getAsJsonArray("data")) {
            JsonObject message = element.getAsJsonObject();
            Map<String, String> extra = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : message.getAsJsonObject("extra").entrySet()) {
                extra.put(entry.getKey(), entry.getValue().getAsString());
            }
            main.post(() -> deliverMessage(message.get("title").getAsString(), message.get("text").getAsString(), extra));
        }
    }
}
