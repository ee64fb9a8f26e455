// Stands in for FileCallback of OkGo 3 (com.lzy.net:okgo), which no registry here serves: writes
// the body of the answer to a file and reports progress, success or failure on the main thread.
package com.lzy.okgo.callback;

import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ResponseBody;

public abstract class FileCallback implements Callback {

    private static final long PROGRESS_INTERVAL_MILLIS = 300;

    private final String destFileDir;
    private final String destFileName;

    /** The file goes to destFileDir/destFileName; the folder is made when missing. */
    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public abstract void onSuccess(Response<File> response);

    /** Called on the main thread while the body is written. */
    public void downloadProgress(Progress progress) {
    }

    /** Called on the main thread when the request or the writing failed; the body is null. */
    public void onError(Response<File> response) {
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        fail(e);
    }

    @Override
    public final void onResponse(Call call, okhttp3.Response response) {
        Handler main = OkGo.getInstance().getDelivery();
        if (!response.isSuccessful()) {
            response.close();
            fail(new IOException("HTTP " + response.code()));
            return;
        }
        File dir = new File(destFileDir);
        File file = new File(dir, destFileName);
        Progress progress = new Progress();
        try (ResponseBody body = response.body(); InputStream in = body.byteStream()) {
            dir.mkdirs();
            progress.totalSize = body.contentLength();
            long lastReport = 0;
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    progress.currentSize += read;
                    long now = SystemClock.uptimeMillis();
                    if (now - lastReport >= PROGRESS_INTERVAL_MILLIS) {
                        lastReport = now;
                        report(main, progress);
                    }
                }
            }
        } catch (IOException e) {
            file.delete();
            fail(e);
            return;
        }
        report(main, progress);
        main.post(() -> onSuccess(new Response<>(file)));
    }

    private void report(Handler main, Progress progress) {
        Progress copy = new Progress();
        copy.totalSize = progress.totalSize;
        copy.currentSize = progress.currentSize;
        main.post(() -> downloadProgress(copy));
    }

    private void fail(IOException e) {
        Log.w("OkGo", "download failed", e);
        OkGo.getInstance().getDelivery().post(() -> onError(new Response<>(null)));
    }
}
