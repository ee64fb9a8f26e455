// Stands in for ScanBoxView of BGAQRCode (cn.bingoogolapple:bga-qrcode-zxing; see BGAQRCodeUtil for
// why the scanner is replaced): darkens the camera picture around the scan box, draws the box's
// corners and shows a tip text under it. The box is square for QR codes and wide for barcodes.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

public class ScanBoxView extends View {

    private static final String QR_CODE_TIP = "将二维码放入框内，即可自动扫描";
    private static final String BAR_CODE_TIP = "将条码放入框内，即可自动扫描";

    private final Paint maskPaint = new Paint();
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint tipPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Rect box = new Rect();
    private final float density;
    private boolean barcode;
    private String tipText = QR_CODE_TIP;

    public ScanBoxView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        maskPaint.setColor(Color.parseColor("#33000000"));
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setStyle(Paint.Style.FILL);
        tipPaint.setColor(Color.WHITE);
        tipPaint.setTextSize(14 * density);
    }

    /** Switches between the QR code box (false) and the barcode box (true), with its tip text. */
    void setBarcode(boolean barcode) {
        this.barcode = barcode;
        tipText = barcode ? BAR_CODE_TIP : QR_CODE_TIP;
        invalidate();
    }

    /** The tip text shown now. */
    public String d() {
        return tipText;
    }

    /** Replaces the tip text ("\n" starts a new line). */
    public void a(String tipText) {
        this.tipText = tipText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        int boxWidth = (int) (Math.min(width, height) * 0.7f);
        int boxHeight = barcode ? boxWidth / 2 : boxWidth;
        int left = (width - boxWidth) / 2;
        int top = (height - boxHeight) / 3;
        box.set(left, top, left + boxWidth, top + boxHeight);

        canvas.drawRect(0, 0, width, box.top, maskPaint);
        canvas.drawRect(0, box.top, box.left, box.bottom, maskPaint);
        canvas.drawRect(box.right, box.top, width, box.bottom, maskPaint);
        canvas.drawRect(0, box.bottom, width, height, maskPaint);

        float length = 20 * density;
        float size = 3 * density;
        drawCorner(canvas, box.left, box.top, length, size, 1, 1);
        drawCorner(canvas, box.right, box.top, length, size, -1, 1);
        drawCorner(canvas, box.left, box.bottom, length, size, 1, -1);
        drawCorner(canvas, box.right, box.bottom, length, size, -1, -1);

        if (tipText != null && !tipText.isEmpty()) {
            StaticLayout tip = new StaticLayout(tipText, tipPaint, boxWidth, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
            canvas.save();
            canvas.translate(box.left, box.bottom + 16 * density);
            tip.draw(canvas);
            canvas.restore();
        }
    }

    private void drawCorner(Canvas canvas, float x, float y, float length, float size, int dx, int dy) {
        canvas.drawRect(Math.min(x, x + dx * length), Math.min(y, y + dy * size),
                Math.max(x, x + dx * length), Math.max(y, y + dy * size), cornerPaint);
        canvas.drawRect(Math.min(x, x + dx * size), Math.min(y, y + dy * length),
                Math.max(x, x + dx * size), Math.max(y, y + dy * length), cornerPaint);
    }
}
