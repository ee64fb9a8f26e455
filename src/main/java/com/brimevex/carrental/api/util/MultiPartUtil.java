/*
 * Builds OkHttp request bodies and multipart parts for uploads. The file and byte helpers return
 * null for null input, while textBody sends an empty string instead. Both map builders key each
 * body as the field name file<i> followed by quoted filename text taken from the file.
 * compressedFileMap also re-encodes each image as JPEG before adding it.
 */
package com.brimevex.carrental.api.util;

import android.graphics.Bitmap;

import com.brimevex.common.utils.ImageFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MultiPartUtil {

    public static RequestBody fileBody(File file) {
        if (file == null)
            return null;
        return RequestBody.create(MediaType.parse("multipart/form-data"), file);
    }

    public static RequestBody bytesBody(byte[] content) {
        if (content == null)
            return null;

        return RequestBody.create(MultipartBody.FORM, content);
    }

    /**
     * The form field is name, the filename is the file's own name, and the content is sent as
     * application/octet-stream.
     */
    public static MultipartBody.Part toPart(File file, String name) {
        if (file == null)
            return null;

        RequestBody fileRQ = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        //生成带有对应键的内容
        return MultipartBody.Part.createFormData(name, file.getName(), fileRQ);
    }

    public static RequestBody textBody(String value) {
        String str = "";
        if (value != null)
            str = value;

        //将字符串转换成 RequestBody
        return RequestBody.create(MediaType.parse("text/plain"), str);
    }

    // non-compress file map
    public static Map<String, RequestBody> toFileMap(File... files) {
        Map<String, RequestBody> map = new HashMap<>();

        if (files != null) {
            int size = files.length;
            for (int i = 0; i < size; i++) {
                File file = files[i];
                if (file == null)
                    continue;
                // i is the position in the argument array, so skipped nulls leave gaps: [a, null,
                // b] gives keys file0 and file2. Because i is part of the key, two files with the
                // same name do not overwrite each other.
                RequestBody body = fileBody(file);
                //生成带有对应键的内容
                map.put("file" + i + "\"; filename=\"" + file.getName(), body);
            }

        }

        return map;
    }

    //should run at thread io
    public static Map<String, RequestBody> compressedFileMap(boolean enableCompress, File... files) {

        Map<String, RequestBody> map = new HashMap<>();

        if (files != null) {
            int size = files.length;
            for (int i = 0; i < size; i++) {
                File file = files[i];

                if (file == null || !file.isFile()) {
                    continue;
                }


                // Non-files are skipped. Each image is fully decoded into memory and rewritten as
                // JPEG at quality 80, so the uploaded bytes differ from the file on disk.
                Bitmap bitmap = ImageFactory.getBitmap(file.getAbsolutePath());

                ByteArrayOutputStream os = new ByteArrayOutputStream();
                bitmap.compress(
                        Bitmap.CompressFormat.JPEG,
                        80,
                        os
                );

                // Sent as multipart/form-data through MultipartBody.FORM, keyed the same way as in
                // toFileMap.
                RequestBody body = bytesBody(os.toByteArray());

                //生成带有对应键的内容
                map.put("file" + i + "\"; filename=\"" + file.getName(), body);
            }

        }

        return map;
    }

}
