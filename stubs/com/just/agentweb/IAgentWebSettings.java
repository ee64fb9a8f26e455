// Stands in for IAgentWebSettings of AgentWeb (com.just.agentweb), which no registry here serves:
// the settings AgentWeb applies to its WebView before the first page loads. The app's own settings
// (ui.mall.CustomSettings) implement it; unless they override toSetting, JavaScript, DOM storage and
// fitting the page to the screen are turned on.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface IAgentWebSettings {

    default IAgentWebSettings toSetting(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        return this;
    }
}
