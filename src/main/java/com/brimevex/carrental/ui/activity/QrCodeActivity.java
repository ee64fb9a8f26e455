/*
 * Renders the "code" extra as a QR image with the launcher icon passed as its logo, and can decode
 * the displayed image back to text. Encoding and decoding each run in an AsyncTask's
 * doInBackground, and results reach the UI in onPostExecute as an image or a toast.
 */
package com.brimevex.carrental.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.brimevex.carrental.R;
import com.brimevex.carrental.base.ToolbarActivity;

public class QrCodeActivity extends ToolbarActivity {

  private ImageView qrCodeImage;
  String code;

	/**
	 * The "code" key put here is the one onCreate reads back.
	 */
	public static Intent createIntent(Context context, String code){
		Intent intent = new Intent(context,QrCodeActivity.class);
		intent.putExtra("code",code);
		return intent;
	}

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_qr);
    qrCodeImage = findViewById(R.id.iv_chinese);
    if(getIntent() != null){
	    // A missing extra leaves code null, and it is still passed to generateQrCode.
	    code = getIntent().getStringExtra("code");
    }
    generateQrCode(code);
    setToolbarTitle("分享二维码");
  }

  @Override
  public boolean hasHomeAsUp() {
    return true;
  }

  /**
   * 生成二维码
   */
  private void generateQrCode(final String content){
    new AsyncTask<Void, Void, Bitmap>() {
      @Override
      protected Bitmap doInBackground(Void... params) {
        // The logo is decoded on the background thread along with the encoding; the 200 dp side is
        // converted to pixels for this device.
        Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        return QRCodeEncoder.syncEncodeQRCode(content, BGAQRCodeUtil.dp2px(QrCodeActivity.this, 200), Color.BLACK, Color.WHITE, logoBitmap);
      }

      @Override
      protected void onPostExecute(Bitmap bitmap) {
        // A null bitmap from the encoder is reported with a toast, leaving the image view
        // unchanged.
        if (bitmap != null) {
          qrCodeImage.setImageBitmap(bitmap);
        } else {
          Toast.makeText(QrCodeActivity.this, "生成中文二维码失败", Toast.LENGTH_SHORT).show();
        }
      }
    }.execute();
  }

  /**
   * 解析二维码
   */
  public void decodeChinese(View v){
    // Enabling the drawing cache first lets getDrawingCache build a bitmap of what the view
    // currently shows.
    qrCodeImage.setDrawingCacheEnabled(true);
    String tip = "解析中文二维码失败";
    decodeQrCode(qrCodeImage.getDrawingCache(),tip);
  }

  private void decodeQrCode(final Bitmap bitmap, final String tip) {
    new AsyncTask<Void,Void,String>() {
      @Override
      protected String doInBackground(Void... params) {
        return QRCodeDecoder.syncDecodeQRCode(bitmap);
      }

      @Override
      protected void onPostExecute(String s) {
        showDecodeResult(s);
      }

      /**
       * 显示解析后的结果
       */
      protected void showDecodeResult(String result) {
        // A null or empty result means nothing was decoded, so the caller's tip text is shown
        // instead.
        if (TextUtils.isEmpty(result)) {
          Toast.makeText(QrCodeActivity.this, tip, Toast.LENGTH_SHORT).show();
        } else {
          Toast.makeText(QrCodeActivity.this, result, Toast.LENGTH_SHORT).show();
        }
      }
    }.execute();
  }

}
