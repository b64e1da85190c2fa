/*
 * With no files and no extra texts, params become a url-encoded form; otherwise params, then
 * texts, then files become parts of a multipart form body. Either body is wrapped so each write
 * posts progress to the optional listener on the main thread. File contents are read when OkHttp
 * writes the body, not when build runs.
 */
package com.sq580.lib.easynet.builder;

import com.sq580.lib.easynet.OkHttpUtils;
import com.sq580.lib.easynet.request.CountingRequestBody;
import com.sq580.lib.easynet.request.RequestCall;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 表单提交；带文件时用 multipart；请求体包成 CountingRequestBody 以报告上传进度
 */
public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {

    private List<FileInput> files = new ArrayList<>();
    private List<TextInput> texts = new ArrayList<>();
    private CountingRequestBody.Listener progressListener;

    public PostFormBuilder addFile(String key, String fileName, File file) {
        files.add(new FileInput(key, fileName, file));
        return this;
    }

    public PostFormBuilder setFiles(List<FileInput> files) {
        // Null becomes an empty list, so build's isEmpty checks never meet null.
        this.files = files == null ? new ArrayList<>() : files;
        return this;
    }

    public PostFormBuilder setTexts(List<TextInput> texts) {
        this.texts = texts == null ? new ArrayList<>() : texts;
        return this;
    }

    public PostFormBuilder progress(CountingRequestBody.Listener listener) {
        this.progressListener = listener;
        return this;
    }

    @Override
    public RequestCall build() {
        RequestBody body;
        // Example: params {a:"1"} alone give the form body a=1; adding one TextInput switches to
        // multipart even with no file.
        if (files.isEmpty() && texts.isEmpty()) {
            FormBody.Builder fb = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    // A null value is sent as an empty field, e.g. a=.
                    fb.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
                }
            }
            body = fb.build();
        } else {
            MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    mb.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
                }
            }
            for (TextInput text : texts) {
                mb.addFormDataPart(text.key, text.value == null ? "" : text.value);
            }
            for (FileInput input : files) {
                // The content type is guessed from the file name's extension, e.g. photo.png gives
                // image/png; an unknown extension falls back to application/octet-stream.
                String type = URLConnection.getFileNameMap().getContentTypeFor(input.filename);
                MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
                mb.addFormDataPart(input.key, input.filename, RequestBody.create(input.file, mediaType));
            }
            body = mb.build();
        }
        // The listener is looked up at write time, and each write posts one task to the main
        // thread; total is -1 when the length is unknown.
        body = new CountingRequestBody(body, (written, total) -> {
            if (progressListener != null) {
                OkHttpUtils.getInstance().getDelivery().execute(() -> progressListener.onRequestProgress(written, total));
            }
        });
        return new RequestCall(requestBuilder().post(body).build());
    }

    public static class FileInput {
        public String key;
        public String filename;
        public File file;

        public FileInput(String key, String filename, File file) {
            this.key = key;
            this.filename = filename;
            this.file = file;
        }
    }

    public static class TextInput {
        public String key;
        public String value;

        public TextInput(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
