/*
 * Supplies RxJava transformers that unwrap BaseRsp server responses. Each OnIO variant subscribes
 * the upstream on the io scheduler and flatMaps every response. A success code emits the payload,
 * or the whole response in handleCodeOnIO. Null data completes without emitting, and any other
 * code fails the stream with SqErrExtException or SqException. The OnMain variants compose the
 * matching OnIO transformer with observeOnMain, so callbacks arrive on the Android main thread.
 * getPartByMap turns a string map into multipart form fields for uploads.
 */
package com.sq580.lib.frame.net.util;

import com.sq580.lib.frame.net.SqException;
import com.sq580.lib.frame.net.base.BaseRsp;
import com.sq580.lib.frame.net.base.PageWrapper;
import com.sq580.lib.frame.net.base.SqErrExtException;
import com.sq580.lib.frame.net.base.StandardArrayResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MultipartBody;

/**
 * 功能描述：解析ui线程
 */

public abstract class RxNetUtil {
    /**
     * 处理服务器返回的code错误
     */
    public static <T extends BaseRsp> ObservableTransformer<T, T> handleCodeOnIO() {
        try {
            return upstream -> upstream
                    .subscribeOn(Schedulers.io())
                    .flatMap(baseError -> {
                        // Only err 0 passes, and the whole response goes downstream unchanged, so
                        // callers keep msg and data. Any other code reaches onError as a
                        // SqErrExtException carrying err, msg and errExt.
                        if (baseError.getErr() == 0) {
                            return Observable.just(baseError);
                        } else {
                            return Observable.error(new SqErrExtException(baseError.getErr(), baseError.getMsg(), baseError.getErrExt()));
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            return upstream -> upstream
                    .subscribeOn(Schedulers.io())
                    .flatMap(baseError -> Observable.error(new Throwable("服务器错误")));
        }
    }

    /**
     * 直接拿 data
     */
    public static <T> ObservableTransformer<BaseRsp<T>, T> handleResultOnIO() {
        try {
            return upstream -> upstream
                    .subscribeOn(Schedulers.io())
                    .flatMap(basePart -> {
                        // A response succeeds when err is 0, or when err is -1 and msg is null. So
                        // err -1 with msg "x" becomes an error, while err -1 with no msg is
                        // treated as success.
                        if ((basePart.getErr() == -1 && basePart.getMsg() == null) || basePart.getErr() == 0) {
                            if (basePart.getData() != null) {
                                return Observable.just(basePart.getData());
                            } else {
                                // With null data the stream completes without any onNext.
                                // Subscribers that only react in onNext will see nothing for such
                                // a response.
                                return Observable.empty();
                            }
                        } else {
                            return Observable.error(new SqErrExtException(basePart.getErr(), basePart.getMsg(), basePart.getErrExt()));
                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
            return upstream -> upstream
                    .subscribeOn(Schedulers.io())
                    .flatMap(baseError -> Observable.error(new Throwable("服务器错误")));
        }
    }

    /**
     * 直接拿 data
     */
    public static <T> ObservableTransformer<BaseRsp<T>, T> handleResultOnMain() {
        // subscribeOn inside handleResultOnIO moves the upstream request to io. observeOn comes
        // after the flatMap, so onNext, onError and onComplete are all delivered on the main
        // thread.
        return upstream -> upstream
                .compose(RxNetUtil.<T>handleResultOnIO())
                .compose(observeOnMain());
    }

    /**
     * 直接拿 data  数组
     */
    public static <T> ObservableTransformer<BaseRsp<T>, PageWrapper<T>> handleArrayResultOnIO() {
        try {
            return upstream -> upstream
                    .subscribeOn(Schedulers.io())
                    .flatMap(basePart -> {
                        if ((basePart.getErr() == -1 && basePart.getMsg() == null) || basePart.getErr() == 0) {
                            if (basePart.getData() != null) {
                                // Pairs the data with BaseRsp's total, so the paging count travels
                                // with the items in a single emission.
                                return Observable.just(new PageWrapper<>(basePart.getData(), basePart.getTotal()));
                            } else {
                                return Observable.empty();
                            }
                        } else {
                            // Unlike handleResultOnIO, the error here is a plain SqException, and
                            // errExt is dropped.
                            return Observable.error(new SqException(basePart.getErr(), basePart.getMsg()));
                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
            return upstream -> upstream
                    .subscribeOn(Schedulers.io())
                    .flatMap(baseError -> Observable.error(new Throwable("服务器错误")));
        }
    }

    /**
     * 直接拿 data  数组
     */
    public static <T> ObservableTransformer<BaseRsp<T>, PageWrapper<T>> handleArrayResultOnMain() {
        return upstream -> upstream
                .compose(RxNetUtil.<T>handleArrayResultOnIO())
                .compose(observeOnMain());
    }

    /**
     * 直接拿 data  数组
     */
    public static <T> ObservableTransformer<BaseRsp<StandardArrayResponse<T>>, StandardArrayResponse<T>> handleStandardArrayResultOnIO() {
        try {
            return upstream -> upstream
                    .subscribeOn(Schedulers.io())
                    .flatMap(basePart -> {
                        // Only err 0 counts as success here. The err -1 with null msg case that
                        // the other transformers accept becomes a SqException instead.
                        if (basePart.getErr() == 0) {
                            if (basePart.getData() != null) {
                                return Observable.just(basePart.getData());
                            } else {
                                return Observable.empty();
                            }
                        } else {
                            return Observable.error(new SqException(basePart.getErr(), basePart.getMsg()));
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            return upstream -> upstream
                    .subscribeOn(Schedulers.io())
                    .flatMap(baseError -> Observable.error(new Throwable("服务器错误")));
        }
    }

    /**
     * 直接拿 data  数组
     */
    public static <T> ObservableTransformer<BaseRsp<StandardArrayResponse<T>>, StandardArrayResponse<T>> handleStandardArrayResultOnMain() {
        return upstream -> upstream
                .compose(RxNetUtil.<T>handleStandardArrayResultOnIO())
                .compose(observeOnMain());
    }

    /**
     * 判错
     */
    public static <T> ObservableTransformer<BaseRsp<T>, T> handleSignResultOnMain(final int cryptMode) {
        return upstream -> upstream
                .compose(RxNetUtil.<T>handleSignResultOnIO(cryptMode))
                .compose(observeOnMain());
    }

    /**
     * Uses the same success rule as handleResultOnIO. On failure, though, the exception's code is
     * the caller's cryptMode and not the server's err. msg and errExt still come from the
     * response.
     */
    public static <T> ObservableTransformer<BaseRsp<T>, T> handleSignResultOnIO(final int cryptMode) {
        try {
            return upstream -> upstream
                    .subscribeOn(Schedulers.io())
                    .flatMap(baseError -> {
                        if ((baseError.getErr() == -1 && baseError.getMsg() == null) || baseError.getErr() == 0) {
                            if (baseError.getData() != null) {
                                return Observable.just(baseError.getData());
                            } else {
                                return Observable.empty();
                            }
                        } else {
                            return Observable.error(new SqErrExtException(cryptMode, baseError.getMsg(), baseError.getErrExt()));
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            return upstream -> upstream
                    .subscribeOn(Schedulers.io())
                    .flatMap(baseError -> Observable.error(new Throwable("服务器错误")));
        }
    }

    /**
     * rx转到主线程
     */
    public static <T> ObservableTransformer<T, T> observeOnMain() {
        // Only the thread for downstream emissions changes. Where the upstream subscribes is left
        // to subscribeOn in the OnIO transformers.
        return upstream -> upstream.observeOn(AndroidSchedulers.mainThread());
    }

    public static MultipartBody.Part[] getPartByMap(Map<String, String> map) {
        // The array is sized to the map's entry count, so every slot is filled by the loop below.
        MultipartBody.Part[] parts = new MultipartBody.Part[map.size()];
        int i = 0;
        // Parts follow the map's keySet iteration order, so pass an ordered map such as
        // LinkedHashMap if field order matters.
        for (String key : map.keySet()) {
            // Each entry becomes a plain text form field, with no filename, named by the key and
            // holding the map's value.
            MultipartBody.Part part = MultipartBody.Part.createFormData(key, map.get(key));
            parts[i++] = part;
        }
        return parts;
    }
}
