// Stands in for ZXingView of BGAQRCode (cn.bingoogolapple:bga-qrcode-zxing; see BGAQRCodeUtil for
// why the scanner is replaced): the scanner view to put in layouts; reads the camera frames with
// ZXing (com.google.zxing:core, served).
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

/**
 * Decodes each luminance frame it gets from QRCodeView with one of two ZXing readers, picked by
 * the barcode flag: one reads QR only, the other a fixed list of one-dimensional formats. The
 * reader is reset after every attempt.
 */
public class ZXingView extends QRCodeView {

    private final MultiFormatReader qrReader = new MultiFormatReader();
    private final MultiFormatReader barcodeReader = new MultiFormatReader();

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Map<DecodeHintType, Object> qrHints = new EnumMap<>(DecodeHintType.class);
        qrHints.put(DecodeHintType.POSSIBLE_FORMATS, Arrays.asList(BarcodeFormat.QR_CODE));
        qrHints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        qrReader.setHints(qrHints);
        Map<DecodeHintType, Object> barcodeHints = new EnumMap<>(DecodeHintType.class);
        barcodeHints.put(DecodeHintType.POSSIBLE_FORMATS, Arrays.asList(BarcodeFormat.CODE_128, BarcodeFormat.CODE_39,
                BarcodeFormat.CODE_93, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.UPC_A,
                BarcodeFormat.UPC_E, BarcodeFormat.ITF, BarcodeFormat.CODABAR));
        barcodeReader.setHints(barcodeHints);
    }

    @Override
    protected String processData(byte[] luminance, int width, int height, boolean barcode) {
        MultiFormatReader reader = barcode ? barcodeReader : qrReader;
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(luminance, width, height, 0, 0,
                    width, height, false);
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
