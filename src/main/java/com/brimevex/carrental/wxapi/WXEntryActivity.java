package com.brimevex.carrental.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.brimevex.carrental.ui.login.account.EvtWxLogin;
import com.brimevex.common.base.RxBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat returns here after a sign-in request. An accepted sign-in posts its code as
 * EvtWxLogin, which the login and settings screens exchange for a token; a refused or cancelled
 * one posts nothing. The screen closes at once either way.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No app id is held here: the answer is read from the intent WeChat sent.
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            RxBus.getDefault().post(new EvtWxLogin(((SendAuth.Resp) resp).code));
        }
    }
}
