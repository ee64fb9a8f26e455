// Stands in for QRCodeView of BGAQRCode (cn.bingoogolapple:bga-qrcode-zxing; see BGAQRCodeUtil for
// why the scanner is replaced): shows the back camera's picture with a scan box, reads codes from
// the preview frames while spotting is on, and tells its Delegate what it read, when the camera
// can't be opened, and when the surroundings turn dark or bright again. A subclass decodes frames.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class QRCodeView extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {

    public interface Delegate {
        /** Called on the main thread with the text of a code read while spotting. */
        void onScanQRCodeSuccess(String result);

        /** Called on the main thread when the mean brightness of the picture crosses the dark threshold. */
        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    /** Mean luminance (0-255) of a frame below which the surroundings count as dark. */
    private static final int DARK_THRESHOLD = 60;

    private final SurfaceView preview;
    private final ScanBoxView scanBoxView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService decoder = Executors.newSingleThreadExecutor();
    private Delegate delegate;
    private Camera camera;
    private boolean surfaceReady;
    private boolean spotting;
    private boolean decoding;
    private Boolean dark;
    private boolean barcode;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preview = new SurfaceView(context);
        preview.getHolder().addCallback(this);
        scanBoxView = new ScanBoxView(context);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Reads a code from a luminance frame (one byte per pixel, row by row, width x height);
     * null when none is found. Runs on a background thread.
     */
    protected abstract String processData(byte[] luminance, int width, int height, boolean barcode);

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** The scan box drawn over the picture. */
    public ScanBoxView b() {
        return scanBoxView;
    }

    /** Opens the back camera and shows its picture; tells the delegate when it can't be opened. */
    public void c() {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        startPreview();
    }

    /** Scans for QR codes (a square box). */
    public void d() {
        barcode = false;
        scanBoxView.setBarcode(false);
    }

    /** Closes the camera. */
    public void f() {
        h();
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** Shows the scan box and starts reading codes from the picture. */
    public void g() {
        scanBoxView.setVisibility(VISIBLE);
        spotting = true;
        requestFrame();
    }

    /** Stops reading codes; the picture stays. */
    public void h() {
        spotting = false;
    }

    public void j() {
        setFlash(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void k() {
        setFlash(Camera.Parameters.FLASH_MODE_OFF);
    }

    /** Closes the camera and forgets the delegate; the view is not used after this. */
    public void l() {
        f();
        delegate = null;
        decoder.shutdown();
    }

    /** Scans for barcodes (a wide box). */
    public void m() {
        barcode = true;
        scanBoxView.setBarcode(true);
    }

    private void setFlash(String mode) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.getSupportedFlashModes() != null && parameters.getSupportedFlashModes().contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    private boolean portrait() {
        return getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    private void startPreview() {
        if (camera == null || !surfaceReady) {
            return;
        }
        try {
            camera.setPreviewDisplay(preview.getHolder());
            camera.setDisplayOrientation(portrait() ? 90 : 0);
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            camera.startPreview();
            requestFrame();
        } catch (Exception e) {
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
        }
    }

    private void requestFrame() {
        if (camera != null && spotting && !decoding) {
            camera.setOneShotPreviewCallback(this);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!spotting || data == null || decoder.isShutdown()) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        int width = size.width;
        int height = size.height;
        boolean rotate = portrait();
        boolean barcodeMode = barcode;
        decoding = true;
        decoder.execute(() -> {
            boolean isDark = meanLuminance(data, width, height) < DARK_THRESHOLD;
            byte[] frame = rotate ? rotate(data, width, height) : data;
            String result = rotate ? processData(frame, height, width, barcodeMode)
                    : processData(frame, width, height, barcodeMode);
            mainHandler.post(() -> onFrameDone(isDark, result));
        });
    }

    private void onFrameDone(boolean isDark, String result) {
        decoding = false;
        if (delegate == null) {
            return;
        }
        if (dark == null || dark != isDark) {
            dark = isDark;
            delegate.onCameraAmbientBrightnessChanged(isDark);
        }
        if (spotting && result != null && !result.isEmpty()) {
            delegate.onScanQRCodeSuccess(result);
        }
        requestFrame();
    }

    /** Mean of the luminance plane, sampled on a grid. */
    private static int meanLuminance(byte[] data, int width, int height) {
        long sum = 0;
        int count = 0;
        int step = Math.max(1, Math.min(width, height) / 40);
        for (int y = 0; y < height; y += step) {
            for (int x = 0; x < width; x += step) {
                sum += data[y * width + x] & 0xff;
                count++;
            }
        }
        return count == 0 ? 255 : (int) (sum / count);
    }

    /** Turns the luminance plane a quarter clockwise, as the picture is shown upright in portrait. */
    private static byte[] rotate(byte[] data, int width, int height) {
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                rotated[x * height + height - y - 1] = data[y * width + x];
            }
        }
        return rotated;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (camera != null) {
            camera.stopPreview();
        }
    }
}
