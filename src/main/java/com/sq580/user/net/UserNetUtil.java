/*
 * RxJava transformers that unwrap server replies of the BaseRsp shape: most check the err code,
 * emit the reply or its data on success, and turn any other code into an error carrying err and
 * msg. The OnIO variants subscribe upstream on the io scheduler, and each OnMain variant composes
 * its OnIO partner with observeOnMain, so results arrive on the Android main thread. The success
 * codes differ per transformer (0, -1 with a null msg, or 100), as does what is emitted, so the
 * choice must match the endpoint. Other helpers save a downloaded APK, turn a map into multipart
 * parts and classify login error codes.
 */
package com.sq580.user.net;

import com.sq580.lib.frame.net.SqException;
import com.sq580.lib.frame.net.base.BaseRsp;
import com.sq580.lib.frame.net.base.PageWrapper;
import com.sq580.lib.frame.net.base.SqErrExtException;
import com.sq580.lib.frame.net.base.StandardArrayResponse;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.common.Constants;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

public class UserNetUtil {
    public static final String CLIENT_ID = "YOUR_CLIENT_ID";
    public static final String SECRET = "YOUR_CLIENT_SECRET";
    public static String REDIRECT_URI = AppContext.getInstance().getString(R.string.redirectUri);
    public static final int USER_TYPE = 1;


    /**
     * Emits the whole reply rather than its data. Success means err 0, or err -1 with a null msg;
     * err -1 with msg "x" fails with SqErrExtException(-1, "x", errExt).
     */
    public static <T extends BaseRsp> ObservableTransformer handleAtypiaOnIo() {
        try {
            return observable -> observable
                    .subscribeOn(Schedulers.io())
                    .flatMap((Function<T, ObservableSource<T>>) t -> {
                        if ((t.getErr() == -1 && t.getMsg() == null) || t.getErr() == 0) {
                            return Observable.just(t);
                        }
                        return Observable.error(new SqErrExtException(t.getErr(), t.getMsg(), t.getErrExt()));
                    });
        } catch (Exception e) {
            e.printStackTrace();
            return observable -> observable
                    .subscribeOn(Schedulers.io())
                    .flatMap((Function<T, ObservableSource<T>>) t -> Observable.error(new Throwable("服务器错误")));
        }
    }

    public static <T extends BaseRsp> ObservableTransformer handleAtypiaOnMain() {
        return observable -> observable.compose(handleAtypiaOnIo()).compose(observeOnMain());
    }

    /**
     * Emits only data. When data is null on success the stream completes without emitting, so
     * subscribers get onComplete but no onNext.
     */
    public static <T> ObservableTransformer handleResultOnIO() {
        try {
            return observable -> observable.subscribeOn(Schedulers.io()).flatMap((Function<BaseRsp<T>, ObservableSource<T>>) t -> {
                if ((t.getErr() == -1 && t.getMsg() == null) || t.getErr() == 0) {
                    if (t.getData() != null) {
                        return Observable.just(t.getData());
                    } else {
                        return Observable.empty();
                    }

                }
                return Observable.error(new SqErrExtException(t.getErr(), t.getMsg(), t.getErrExt()));
            });
        } catch (Exception e) {
            e.printStackTrace();
            return observable -> observable.subscribeOn(Schedulers.io()).flatMap((Function<BaseRsp<T>, ObservableSource<T>>) t -> Observable.error(new Throwable("服务器错误")));
        }
    }

    public static <T> ObservableTransformer handleResultOnMain() {
        return observable -> observable.compose(handleResultOnIO()).compose(observeOnMain());
    }

    public static <T> ObservableTransformer handleArrayResultOnIO() {
        try {
            // Pairs data with getTotal() in a PageWrapper for paged lists. Its error is a
            // SqException with err and msg but without errExt, unlike the single-item
            // transformers.
            return observable -> observable.subscribeOn(Schedulers.io()).flatMap((Function<BaseRsp<T>, ObservableSource<PageWrapper<T>>>) t -> {
                if ((t.getErr() == -1 && t.getMsg() == null) || t.getErr() == 0) {
                    if (t.getData() != null) {
                        return Observable.just(new PageWrapper<>(t.getData(), t.getTotal()));
                    } else {
                        return Observable.empty();
                    }

                }
                return Observable.error(new SqException(t.getErr(), t.getMsg()));
            });
        } catch (Exception e) {
            e.printStackTrace();
            return observable -> observable.subscribeOn(Schedulers.io()).flatMap((Function<BaseRsp<T>, ObservableSource<T>>) t -> Observable.error(new Throwable("服务器错误")));
        }
    }

    public static <T> ObservableTransformer handleArrayResultOnMain() {
        return observable -> observable.compose(handleArrayResultOnIO()).compose(observeOnMain());
    }

    public static <T> ObservableTransformer handleStandardArrayResultOnIO() {
        try {
            // Only err 0 counts as success here; err -1 with a null msg becomes an error.
            return observable -> observable.subscribeOn(Schedulers.io()).flatMap((Function<BaseRsp<StandardArrayResponse<T>>, ObservableSource<StandardArrayResponse<T>>>) t -> {
                if (t.getErr() == 0) {
                    if (t.getData() != null) {
                        return Observable.just(t.getData());
                    } else {
                        return Observable.empty();
                    }

                }
                return Observable.error(new SqException(t.getErr(), t.getMsg()));
            });
        } catch (Exception e) {
            e.printStackTrace();
            return observable -> observable.subscribeOn(Schedulers.io()).flatMap((Function<BaseRsp<StandardArrayResponse<T>>, ObservableSource<StandardArrayResponse<T>>>) t -> Observable.error(new Throwable("服务器错误")));
        }
    }

    public static <T> ObservableTransformer handleStandardArrayResultOnMain() {
        return observable -> observable.compose(handleStandardArrayResultOnIO()).compose(observeOnMain());
    }


    public static <T> ObservableTransformer handleSignResultOnMain(int errValue) {
        return observable -> observable.compose(handleSignResultOnIO(errValue)).compose(observeOnMain());
    }


    /**
     * Uses the same success rule as handleResultOnIO, but the error code is always errValue
     * instead of the server's err, while msg and errExt are kept. For example, with errValue 7 a
     * reply with err 3 fails with code 7, which a caller can match without knowing the server
     * codes.
     */
    public static <T> ObservableTransformer handleSignResultOnIO(int errValue) {
        try {
            return observable -> observable.subscribeOn(Schedulers.io()).flatMap((Function<BaseRsp<T>, ObservableSource<T>>) t -> {
                if ((t.getErr() == -1 && t.getMsg() == null) || t.getErr() == 0) {
                    if (t.getData() != null) {
                        return Observable.just(t.getData());
                    } else {
                        return Observable.empty();
                    }

                }
                return Observable.error(new SqErrExtException(errValue, t.getMsg(), t.getErrExt()));
            });
        } catch (Exception e) {
            e.printStackTrace();
            return observable -> observable.subscribeOn(Schedulers.io()).flatMap((Function<BaseRsp<T>, ObservableSource<T>>) t -> Observable.error(new Throwable("服务器错误")));
        }
    }

    public static <T> ObservableTransformer handleZlSoftResultOnIO() {
        try {
            // Success is err 100 only; a reply with err 0 becomes an error in this transformer.
            return observable -> observable.subscribeOn(Schedulers.io()).flatMap((Function<BaseRsp<T>, ObservableSource<T>>) t -> {
                if (t.getErr() == 100) {
                    if (t.getData() != null) {
                        return Observable.just(t.getData());
                    } else {
                        return Observable.empty();
                    }
                }
                return Observable.error(new SqException(t.getErr(), t.getMsg()));
            });
        } catch (Exception e) {
            e.printStackTrace();
            return observable -> observable.subscribeOn(Schedulers.io()).flatMap((Function<BaseRsp<T>, ObservableSource<T>>) t -> Observable.error(new Throwable("服务器错误")));
        }
    }

    public static <T> ObservableTransformer handleZlSoftResultOnMain() {
        return observable -> observable.compose(handleZlSoftResultOnIO()).compose(observeOnMain());
    }

    /**
     * Turns the first upstream item into an error, so the stream fails whenever upstream emits; an
     * upstream that completes without items completes normally.
     */
    public static <T> ObservableTransformer handleTransformerError() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .flatMap((Function<T, ObservableSource<T>>) t -> Observable.error(new Throwable("服务器错误")));
    }

    public static ObservableTransformer handleDownloadFile() {
        // Saves the body as sq580_user.apk in Constants.SQ580_APK_DIR, creating the directory if
        // needed and overwriting any earlier file, then emits the File on the main thread.
        return observable -> observable.subscribeOn(Schedulers.io()).flatMap((Function<ResponseBody, ObservableSource<File>>) responseBody -> {
            File apkFile = new File(Constants.SQ580_APK_DIR);
            if (!apkFile.exists()) {
                //noinspection ResultOfMethodCallIgnored
                apkFile.mkdirs();
            }
            apkFile = new File(apkFile, "sq580_user.apk");
            byte[] buf = new byte[2048];
            int len;
            // try-with-resources closes both streams whether the copy succeeds or fails; the body
            // is copied in 2048-byte chunks until read returns -1.
            try (InputStream inputStream = responseBody.byteStream(); FileOutputStream fileOutputStream = new FileOutputStream(apkFile)) {
                while ((len = inputStream.read(buf)) != -1) {
                    fileOutputStream.write(buf, 0, len);
                }
                fileOutputStream.flush();
                return Observable.just(apkFile);
            } catch (Exception e) {
                // Any failure deletes the partial file, so a truncated APK is not left behind, and
                // the exception is then passed downstream.
                if (apkFile.exists()) {
                    //noinspection ResultOfMethodCallIgnored
                    apkFile.delete();
                }
                return Observable.error(e);
            }

        }).compose(observeOnMain());
    }

    public static <T extends BaseRsp> ObservableTransformer handleResultCodeOnIO() {
        try {
            // Only err 0 passes, and the reply itself is emitted, cast to T, rather than its data.
            return observable -> observable.subscribeOn(Schedulers.io()).flatMap((Function<BaseRsp<T>, ObservableSource<T>>) t -> {
                if (t.getErr() == 0) {
                    return Observable.just((T) t);
                } else {
                    return Observable.error(new SqException(t.getErr(), t.getMsg()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            return observable -> observable.subscribeOn(Schedulers.io())
                    .flatMap((Function<BaseRsp<T>, ObservableSource<T>>) t -> Observable.error(new Throwable("服务器错误")));
        }
    }

    public static <T> ObservableTransformer observeOnMain() {
        // Only moves downstream delivery to the main thread; where the upstream runs is set by the
        // subscribeOn in the transformer composed before it.
        return observable -> observable.observeOn(AndroidSchedulers.mainThread());
    }

    public static MultipartBody.Part[] getPartByMap(Map<String, String> params) {
        // Creates one form-data part per entry, so the array length equals params.size(); a null
        // params throws before any part is made.
        MultipartBody.Part[] parts = new MultipartBody.Part[params.size()];
        int index = 0;
        for (String key : params.keySet()) {
            MultipartBody.Part part = MultipartBody.Part.createFormData(key, params.get(key));
            parts[index] = part;
            index++;
        }
        return parts;
    }

    /**
     * 检查登录状态
     *
     * @param errStatus 错误码
     * @return 是否已经登录
     */
    public static boolean checkLoginStatus(int errStatus) {
        // Returns false for each code listed, meaning the session counts as not logged in; every
        // other code, success codes included, returns true.
        return errStatus != 9031 && errStatus != 2004
                && errStatus != 9031 && errStatus != -2003
                && errStatus != 4 && errStatus != 5 &&
                errStatus != 9032;
    }
}
