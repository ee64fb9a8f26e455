// Stand-in for the Umeng share SDK (com.umeng.socialize). WeChat and QQ can't be reached here,
// so every sign-in answers cancelled, on the main thread as the real SDK answers. No app id or
// key is set.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** Signs in with the platform's account; answers cancelled. */
    public void getPlatformInfo(SHARE_MEDIA platform, UMAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onCancel(platform));
    }

    /** No platform screen is opened by this stand-in, so no result belongs to it. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
