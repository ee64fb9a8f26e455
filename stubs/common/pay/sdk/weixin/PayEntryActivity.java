// Stand-in for the pay SDK's pay screen (common.pay.sdk.weixin.PayEntryActivity: WeChat and Alipay
// payment). The SDK is served by no registry and neither WeChat nor Alipay can run here, so the
// screen pays nothing: it answers its caller that the payment was cancelled and closes.
package common.pay.sdk.weixin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import common.pay.sdk.PrePayOrderInfo;

public class PayEntryActivity extends Activity {
    /**
     * Starts the pay screen {@code entryClass} for the order; its answer comes back to
     * {@code activity}'s onActivityResult under {@code requestCode}.
     */
    public static void a(Activity activity, PrePayOrderInfo orderInfo, int requestCode,
                         Class<? extends PayEntryActivity> entryClass) {
        Intent intent = new Intent(activity, entryClass);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra("pay_real_result_code", String.valueOf(RESULT_CANCELED));
        setResult(RESULT_CANCELED, data);
        finish();
    }
}
