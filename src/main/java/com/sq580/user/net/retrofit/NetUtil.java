/*
 * Collects RxJava transformers that turn server responses into plain items or errors, plus helpers
 * for multipart form parts and an APK download. Each OnIO transformer subscribes upstream on the
 * io scheduler and flatMaps a BaseResponse. A success emits the response, its data or a
 * PageWrapper; null data completes without an item; any other code becomes an error. The matching
 * OnMain transformer composes the IO one and then observeOnMain, so results reach subscribers on
 * the Android main thread. Variants differ in which codes count as success and whether the error
 * is a SqErrExtException, which keeps the ErrExt, or a RallaVelException.
 */
package com.sq580.user.net.retrofit;

import com.rallavel.lib.net.RallaVelException;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.common.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

public class NetUtil
{
    public static final String SECRET = "YOUR_CLIENT_SECRET";
    public static final String CLIENT_ID = "YOUR_CLIENT_ID";
    public static final int USER_TYPE = 1;
    /**
     * Read from a string resource when the class is first loaded, so AppContext.getInstance() must
     * already return a context by then.
     */
    public static String REDIRECT_URI = AppContext.getInstance().getString(R.string.redirect_uri);

    /**
     * Builds one text form-data part per map entry, in key-set iteration order; an empty map gives
     * an empty array.
     */
    public static MultipartBody.Part[] getPartByMap(Map<String, String> map)
    {
        MultipartBody.Part[] partList = new MultipartBody.Part[map.size()];
        int n = 0;
        for (String key : map.keySet())
        {
            partList[n] = MultipartBody.Part.createFormData(key, map.get(key));
            n++;
        }
        return partList;
    }

    /**
     * Paged variant: wraps the data together with getTotal() in a PageWrapper, so the subscriber
     * gets both the list and the total count.
     */
    public static <T> ObservableTransformer<BaseResponse<T>, PageWrapper<T>> handleArrayResultOnIO() {
        try {
            return upstream -> {
                return upstream.subscribeOn(Schedulers.io())
                        .flatMap(response -> {
                            // Success is code 0, or code -1 with a null message; for example, code
                            // -1 with the message "x" is treated as a failure.
                            if ((response.getErrorCode() == -1 && response.getMsg() == null) || response.getErrorCode() == 0) {
                                if (response.getData() != null) {
                                    return Observable.just(new PageWrapper<>(response.getData(), response.getTotal()));
                                } else {
                                    // Completes without emitting, so onNext never runs and
                                    // subscribers only see completion.
                                    return Observable.empty();
                                }
                            } else {
                                // The error is built from the code and message only, without the
                                // response's ErrExt.
                                return Observable.error(new RallaVelException(response.getErrorCode(), response.getMsg()));
                            }
                        });
            };
        } catch (Exception e) {
            e.printStackTrace();
            return upstream -> {
                return upstream.subscribeOn(Schedulers.io())
                        .flatMap(response -> {
                            return Observable.error(new Throwable("服务器错误"));
                        });
            };
        }
    }

    /**
     * On success the whole response passes through unchanged and keeps its subtype T, so callers
     * can read fields beyond the data.
     */
    public static <T extends BaseResponse> ObservableTransformer<T, T> handleAtypiaOnIo() {
        try {
            return upstream -> {
                return upstream.subscribeOn(Schedulers.io())
                        .flatMap(response -> {
                            if ((response.getErrorCode() == -1 && response.getMsg() == null) || response.getErrorCode() == 0) {
                                return Observable.just(response);
                            } else {
                                // Keeps the server's ErrExt so Sq580Observer can show it as a
                                // toast or dialog.
                                return Observable.error(new SqErrExtException(response.getErrorCode(), response.getMsg(), response.getErrExt()));
                            }
                        });
            };
        } catch (Exception e) {
            e.printStackTrace();
            return upstream -> {
                return upstream.subscribeOn(Schedulers.io())
                        .flatMap(response -> {
                            return Observable.error(new Throwable("服务器错误"));
                        });
            };
        }
    }

    /**
     * Stricter than the others: only code 0 is success, so code -1 with a null message fails here.
     */
    public static <T extends BaseResponse> ObservableTransformer<T, T> handleResultCodeOnIO() {
        try {
            return upstream -> {
                return upstream.subscribeOn(Schedulers.io())
                        .flatMap(response -> {
                            if (response.getErrorCode() == 0) {
                                return Observable.just(response);
                            } else {
                                return Observable.error(new RallaVelException(response.getErrorCode(), response.getMsg()));
                            }
                        });
            };
        } catch (Exception e) {
            e.printStackTrace();
            return upstream -> {
                return upstream.subscribeOn(Schedulers.io())
                        .flatMap(response -> {
                            return Observable.error(new Throwable("服务器错误"));
                        });
            };
        }
    }

    /**
     * Unwraps getData() for the subscriber, and failures keep the code, message and ErrExt in a
     * SqErrExtException.
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> handleResultOnIO() {
        try {
            return upstream -> {
                return upstream.subscribeOn(Schedulers.io())
                        .flatMap(response -> {
                            if ((response.getErrorCode() == -1 && response.getMsg() == null) || response.getErrorCode() == 0) {
                                if (response.getData() != null) {
                                    return Observable.just(response.getData());
                                } else {
                                    return Observable.empty();
                                }
                            } else {
                                return Observable.error(new SqErrExtException(response.getErrorCode(), response.getMsg(), response.getErrExt()));
                            }
                        });
            };
        } catch (Exception e) {
            e.printStackTrace();
            return upstream -> {
                return upstream.subscribeOn(Schedulers.io())
                        .flatMap(response -> {
                            return Observable.error(new Throwable("服务器错误"));
                        });
            };
        }
    }

    /**
     * Same as handleResultOnIO, except that a failure reports the caller's errCode instead of the
     * server's. For example, server code 7 with errCode 500 yields an exception with code 500, the
     * server's message and its ErrExt.
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> handleSignResultOnIO(int errCode) {
        try {
            return upstream -> {
                return upstream.subscribeOn(Schedulers.io())
                        .flatMap(response -> {
                            if ((response.getErrorCode() == -1 && response.getMsg() == null) || response.getErrorCode() == 0) {
                                if (response.getData() != null) {
                                    return Observable.just(response.getData());
                                } else {
                                    return Observable.empty();
                                }
                            } else {
                                return Observable.error(new SqErrExtException(errCode, response.getMsg(), response.getErrExt()));
                            }
                        });
            };
        } catch (Exception e) {
            e.printStackTrace();
            return upstream -> {
                return upstream.subscribeOn(Schedulers.io())
                        .flatMap(response -> {
                            return Observable.error(new Throwable("服务器错误"));
                        });
            };
        }
    }

    /**
     * Only code 0 succeeds; the emitted item is the StandardArrayResponse held in data, not the
     * outer response.
     */
    public static <T> ObservableTransformer<BaseResponse<StandardArrayResponse<T>>, StandardArrayResponse<T>> handleStandardArrayResultOnIO() {
        try {
            return upstream -> {
                return upstream.subscribeOn(Schedulers.io())
                        .flatMap(response -> {
                            if (response.getErrorCode() == 0) {
                                if (response.getData() != null) {
                                    return Observable.just(response.getData());
                                } else {
                                    return Observable.empty();
                                }
                            } else {
                                return Observable.error(new RallaVelException(response.getErrorCode(), response.getMsg()));
                            }
                        });
            };
        } catch (Exception e) {
            e.printStackTrace();
            return upstream -> {
                return upstream.subscribeOn(Schedulers.io())
                        .flatMap(response -> {
                            return Observable.error(new Throwable("服务器错误"));
                        });
            };
        }
    }

    public static <T> ObservableTransformer<BaseResponse<T>, T> handleZlSoftResultOnIO() {
        try {
            return upstream -> {
                return upstream.subscribeOn(Schedulers.io())
                        .flatMap(response -> {
                            // Success is code 100 here, so a response with code 0 is turned into
                            // an error.
                            if (response.getErrorCode() == 100) {
                                if (response.getData() != null) {
                                    return Observable.just(response.getData());
                                } else {
                                    return Observable.empty();
                                }
                            } else {
                                return Observable.error(new RallaVelException(response.getErrorCode(), response.getMsg()));
                            }
                        });
            };
        } catch (Exception e) {
            e.printStackTrace();
            return upstream -> {
                return upstream.subscribeOn(Schedulers.io())
                        .flatMap(response -> {
                            return Observable.error(new Throwable("服务器错误"));
                        });
            };
        }
    }

    /**
     * Ignores the content of every upstream item and turns each into an error with a fixed
     * message; an upstream that completes without items completes normally.
     */
    public static <T> ObservableTransformer<T, T> handleTransformerError() {
        return tObservable -> {
            return tObservable.subscribeOn(Schedulers.io())
                    .flatMap(response -> {
                        return Observable.error(new Throwable("服务器错误"));
                    });
        };
    }

    /**
     * The IO transformer applies subscribeOn and the code checks first, and only then does
     * observeOn move delivery to the main thread.
     */
    public static <T> ObservableTransformer<BaseResponse<T>, PageWrapper<T>> handleArrayResultOnMain() {
        return tObservable -> {
            return tObservable.compose(NetUtil.<T>handleArrayResultOnIO())
                    .compose(NetUtil.<PageWrapper<T>>observeOnMain());
        };
    }

    public static <T extends BaseResponse> ObservableTransformer<T, T> handleAtypiaOnMain() {
        return tObservable -> {
            return tObservable.compose(NetUtil.<T>handleAtypiaOnIo())
                    .compose(NetUtil.<T>observeOnMain());
        };
    }

    public static <T> ObservableTransformer<BaseResponse<T>, T> handleResultOnMain() {
        return tObservable -> {
            return tObservable.compose(NetUtil.<T>handleResultOnIO())
                    .compose(NetUtil.<T>observeOnMain());
        };
    }

    public static <T> ObservableTransformer<BaseResponse<T>, T> handleSignResultOnMain(int errCode) {
        return tObservable -> {
            return tObservable.compose(NetUtil.<T>handleSignResultOnIO(errCode))
                    .compose(NetUtil.<T>observeOnMain());
        };
    }

    public static <T> ObservableTransformer<BaseResponse<T>, T> handleZlSoftResultOnMain() {
        return tObservable -> {
            return tObservable.compose(NetUtil.<T>handleZlSoftResultOnIO())
                    .compose(NetUtil.<T>observeOnMain());
        };
    }

    public static <T> ObservableTransformer<BaseResponse<StandardArrayResponse<T>>, StandardArrayResponse<T>> handleStandardArrayResultOnMain() {
        return tObservable -> {
            return tObservable.compose(NetUtil.<T>handleStandardArrayResultOnIO())
                    .compose(NetUtil.<StandardArrayResponse<T>>observeOnMain());
        };
    }

    /**
     * Only switches the thread that downstream callbacks run on; where the upstream is subscribed
     * is left to the caller.
     */
    public static <T> ObservableTransformer<T, T> observeOnMain() {
        return tObservable -> tObservable.observeOn(AndroidSchedulers.mainThread());
    }

    public static boolean checkLoginStatus(int err) {//检测是否需要登录
        // Returns false when err is any of the listed codes and true otherwise; for example, 2004
        // gives false and 0 gives true.
        return err != 9031 && err != 2004 && err != 9031 && err != -2003 && err != 4 && err != 5 && err != 9032;
    }

    /**
     * Saves the response body as the APK file on the io scheduler and emits the resulting File on
     * the main thread.
     */
    public static ObservableTransformer<ResponseBody, File> handleDownloadFile() {
        return responseBodyObservable -> responseBodyObservable
                .subscribeOn(Schedulers.io())
                .flatMap(responseBody -> {
                    File dir = new File(Constants.SQ580_APK_DIR);
                    // The result of mkdirs is not checked; if the directory cannot be created,
                    // opening the output stream fails and the catch block handles it.
                    if (!dir.exists())
                        dir.mkdirs();
                    // The file name is fixed, so each download overwrites the previous one.
                    File file = new File(dir, "sq580_user.apk");
                    // try-with-resources closes both streams on success and on failure, before the
                    // catch block deletes anything.
                    try (InputStream inptStm = responseBody.byteStream();
                         FileOutputStream outputStream = new FileOutputStream(file);) {
                        // Copies in 2048-byte chunks; read returns -1 only at end of stream, and
                        // exactly len bytes are written each time, so a short last read adds no
                        // padding.
                        byte[] buffer = new byte[2048];
                        while (true) {
                            int len = inptStm.read(buffer);
                            if (len == -1)
                                break;
                            outputStream.write(buffer, 0, len);
                        }
                        outputStream.flush();
                        return Observable.just(file);
                    } catch (Exception e) {
                        // Removes a partly written file so no truncated APK is left behind, then
                        // passes the original exception downstream.
                        if (file.exists()) {
                            file.delete();
                        }
                        return Observable.error(e);
                    }
                })
                .compose(observeOnMain());
    }
}
