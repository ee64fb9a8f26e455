// Stand-in for the pay SDK's prepaid order (common.pay.sdk, WeChat and Alipay payment). The SDK is
// served by no registry; this holds what the server's prepay answer gives, for PayEntryActivity.
package common.pay.sdk;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

public class PrePayOrderInfo implements Serializable {
    /** WeChat's prepay id of the order, from the server's JSON answer. */
    private String prepayId;
    /** Alipay's order string. */
    private String alipayInfo;

    /**
     * Fills the order from the server's prepay answer: a JSON object is a WeChat prepay order (its
     * "prepayid"), anything else is the Alipay order string itself.
     */
    public void b(String response) {
        try {
            prepayId = new JSONObject(response).optString("prepayid", null);
        } catch (JSONException e) {
            alipayInfo = response;
        }
    }

    /** Sets the Alipay order string. */
    public void a(String alipayInfo) {
        this.alipayInfo = alipayInfo;
    }

    /** The Alipay order string. */
    public String e() {
        return alipayInfo;
    }

    /** Whether the order can be paid: it has a WeChat prepay id or an Alipay order string. */
    public boolean d() {
        return !TextUtils.isEmpty(prepayId) || !TextUtils.isEmpty(alipayInfo);
    }
}
