package com.sq580.user.net.retrofit;

import com.rallavel.lib.net.RallaVelException;
import com.sq580.user.AppContext;
import com.sq580.user.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Map;

import unnamed.e11;
import unnamed.fa1;
import unnamed.qs;
import unnamed.vq1;
import unnamed.ws1;
import unnamed.y41;
import unnamed.z6;

public class NetUtil
{
    public static final String SECRET = "YOUR_CLIENT_SECRET";
    public static final String CLIENT_ID = "YOUR_CLIENT_ID";
    public static final int USER_TYPE = 1;
    /**
     * Read once, when the class is first loaded.
     */
    public static String REDIRECT_URI = AppContext.b().getString(R.string.redirect_uri);

    /**
     * Builds one part per map entry, in the map's iteration order. An empty map gives an empty
     * array.
     */
    public static e11.b[] getPartByMap(Map<String, String> map)
    {
        e11.b[] partList = new e11.b[map.size()];
        int n = 0;
        for (String key : map.keySet())
        {
            partList[n] = e11.b.b(key, map.get(key));
            n++;
        }
        return partList;
    }

    /**
     * Success is an explicit code 0, or no code at all (-1) with no message. Success with null
     * data completes without emitting. Any other code errors with the code and message but drops
     * errExt.
     */
    public static <T> fa1<BaseResponse<T>, PageWrapper<T>> handleArrayResultOnIO() {
        try {
            return upstream -> {
                return upstream.subscribeOn(ws1.b())
                        .flatMap(response -> {
                            // For example, {"code":0,"data":null} completes empty, while
                            // {"msg":"x"} with no code errors with code -1.
                            if ((response.getErrorCode() == -1 && response.getMsg() == null) || response.getErrorCode() == 0) {
                                if (response.getData() != null) {
                                    return y41.just(new PageWrapper<>(response.getData(), response.getTotal()));
                                } else {
                                    return y41.empty();
                                }
                            } else {
                                return y41.error(new RallaVelException(response.getErrorCode(), response.getMsg()));
                            }
                        });
            };
        } catch (Exception e) {
            e.printStackTrace();
            return upstream -> {
                return upstream.subscribeOn(ws1.b())
                        .flatMap(response -> {
                            return y41.error(new Throwable("服务器错误"));
                        });
            };
        }
    }

    /**
     * Passes the whole response through without looking at data, so a success with null data still
     * emits. Failures carry errExt for Sq580Observer.
     */
    public static <T extends BaseResponse> fa1<T, T> handleAtypiaOnIo() {
        try {
            return upstream -> {
                return upstream.subscribeOn(ws1.b())
                        .flatMap(response -> {
                            if ((response.getErrorCode() == -1 && response.getMsg() == null) || response.getErrorCode() == 0) {
                                return y41.just(response);
                            } else {
                                return y41.error(new SqErrExtException(response.getErrorCode(), response.getMsg(), response.getErrExt()));
                            }
                        });
            };
        } catch (Exception e) {
            e.printStackTrace();
            return upstream -> {
                return upstream.subscribeOn(ws1.b())
                        .flatMap(response -> {
                            return y41.error(new Throwable("服务器错误"));
                        });
            };
        }
    }

    /**
     * Stricter than the others: only an explicit 0 succeeds. A reply with no code (-1) fails even
     * without a message.
     */
    public static <T extends BaseResponse> fa1<T, T> handleResultCodeOnIO() {
        try {
            return upstream -> {
                return upstream.subscribeOn(ws1.b())
                        .flatMap(response -> {
                            if (response.getErrorCode() == 0) {
                                return y41.just(response);
                            } else {
                                return y41.error(new RallaVelException(response.getErrorCode(), response.getMsg()));
                            }
                        });
            };
        } catch (Exception e) {
            e.printStackTrace();
            return upstream -> {
                return upstream.subscribeOn(ws1.b())
                        .flatMap(response -> {
                            return y41.error(new Throwable("服务器错误"));
                        });
            };
        }
    }

    /**
     * Same success rule as handleArrayResultOnIO, but emits only data. Failures keep errExt so
     * Sq580Observer can show it as the server asks.
     */
    public static <T> fa1<BaseResponse<T>, T> handleResultOnIO() {
        try {
            return upstream -> {
                return upstream.subscribeOn(ws1.b())
                        .flatMap(response -> {
                            if ((response.getErrorCode() == -1 && response.getMsg() == null) || response.getErrorCode() == 0) {
                                if (response.getData() != null) {
                                    return y41.just(response.getData());
                                } else {
                                    return y41.empty();
                                }
                            } else {
                                return y41.error(new SqErrExtException(response.getErrorCode(), response.getMsg(), response.getErrExt()));
                            }
                        });
            };
        } catch (Exception e) {
            e.printStackTrace();
            return upstream -> {
                return upstream.subscribeOn(ws1.b())
                        .flatMap(response -> {
                            return y41.error(new Throwable("服务器错误"));
                        });
            };
        }
    }

    /**
     * On failure the caller's errCode replaces the server code. The message and errExt are kept.
     */
    public static <T> fa1<BaseResponse<T>, T> handleSignResultOnIO(int errCode) {
        try {
            return upstream -> {
                return upstream.subscribeOn(ws1.b())
                        .flatMap(response -> {
                            if ((response.getErrorCode() == -1 && response.getMsg() == null) || response.getErrorCode() == 0) {
                                if (response.getData() != null) {
                                    return y41.just(response.getData());
                                } else {
                                    return y41.empty();
                                }
                            } else {
                                return y41.error(new SqErrExtException(errCode, response.getMsg(), response.getErrExt()));
                            }
                        });
            };
        } catch (Exception e) {
            e.printStackTrace();
            return upstream -> {
                return upstream.subscribeOn(ws1.b())
                        .flatMap(response -> {
                            return y41.error(new Throwable("服务器错误"));
                        });
            };
        }
    }

    /**
     * Only an explicit 0 succeeds, as in handleResultCodeOnIO. The failure carries no errExt.
     */
    public static <T> fa1<BaseResponse<StandardArrayResponse<T>>, StandardArrayResponse<T>> handleStandardArrayResultOnIO() {
        try {
            return upstream -> {
                return upstream.subscribeOn(ws1.b())
                        .flatMap(response -> {
                            if (response.getErrorCode() == 0) {
                                if (response.getData() != null) {
                                    return y41.just(response.getData());
                                } else {
                                    return y41.empty();
                                }
                            } else {
                                return y41.error(new RallaVelException(response.getErrorCode(), response.getMsg()));
                            }
                        });
            };
        } catch (Exception e) {
            e.printStackTrace();
            return upstream -> {
                return upstream.subscribeOn(ws1.b())
                        .flatMap(response -> {
                            return y41.error(new Throwable("服务器错误"));
                        });
            };
        }
    }

    /**
     * This variant treats 100 as success. Code 0 is reported as an error here.
     */
    public static <T> fa1<BaseResponse<T>, T> handleZlSoftResultOnIO() {
        try {
            return upstream -> {
                return upstream.subscribeOn(ws1.b())
                        .flatMap(response -> {
                            if (response.getErrorCode() == 100) {
                                if (response.getData() != null) {
                                    return y41.just(response.getData());
                                } else {
                                    return y41.empty();
                                }
                            } else {
                                return y41.error(new RallaVelException(response.getErrorCode(), response.getMsg()));
                            }
                        });
            };
        } catch (Exception e) {
            e.printStackTrace();
            return upstream -> {
                return upstream.subscribeOn(ws1.b())
                        .flatMap(response -> {
                            return y41.error(new Throwable("服务器错误"));
                        });
            };
        }
    }

    /**
     * Turns every emitted item into an error. An upstream that completes without items still
     * completes normally.
     */
    public static <T> fa1<T, T> handleTransformerError() {
        return tObservable -> {
            return tObservable.subscribeOn(ws1.b())
                    .flatMap(response -> {
                        return y41.error(new Throwable("服务器错误"));
                    });
        };
    }

    /**
     * The *OnMain variants apply the OnIO checks first, then observeOnMain. Swapping the order
     * would move delivery back onto the OnIO scheduler.
     */
    public static <T> fa1<BaseResponse<T>, PageWrapper<T>> handleArrayResultOnMain() {
        return tObservable -> {
            return tObservable.compose(NetUtil.<T>handleArrayResultOnIO())
                    .compose(NetUtil.<PageWrapper<T>>observeOnMain());
        };
    }

    public static <T extends BaseResponse> fa1<T, T> handleAtypiaOnMain() {
        return tObservable -> {
            return tObservable.compose(NetUtil.<T>handleAtypiaOnIo())
                    .compose(NetUtil.<T>observeOnMain());
        };
    }

    public static <T> fa1<BaseResponse<T>, T> handleResultOnMain() {
        return tObservable -> {
            return tObservable.compose(NetUtil.<T>handleResultOnIO())
                    .compose(NetUtil.<T>observeOnMain());
        };
    }

    public static <T> fa1<BaseResponse<T>, T> handleSignResultOnMain(int errCode) {
        return tObservable -> {
            return tObservable.compose(NetUtil.<T>handleSignResultOnIO(errCode))
                    .compose(NetUtil.<T>observeOnMain());
        };
    }

    public static <T> fa1<BaseResponse<T>, T> handleZlSoftResultOnMain() {
        return tObservable -> {
            return tObservable.compose(NetUtil.<T>handleZlSoftResultOnIO())
                    .compose(NetUtil.<T>observeOnMain());
        };
    }

    public static <T> fa1<BaseResponse<StandardArrayResponse<T>>, StandardArrayResponse<T>> handleStandardArrayResultOnMain() {
        return tObservable -> {
            return tObservable.compose(NetUtil.<T>handleStandardArrayResultOnIO())
                    .compose(NetUtil.<StandardArrayResponse<T>>observeOnMain());
        };
    }

    public static <T> fa1<T, T> observeOnMain() {
        return tObservable -> tObservable.observeOn(z6.a());
    }

    /**
     * Returns false for any listed code and true for every other code.
     */
    public static boolean checkLoginStatus(int err) {//检测是否需要登录
        return err != 9031 && err != 2004 && err != 9031 && err != -2003 && err != 4 && err != 5 && err != 9032;
    }

    /**
     * Always writes to the same file name, so each download replaces the previous one.
     */
    public static fa1<vq1, File> handleDownloadFile() {
        return responseBodyObservable -> responseBodyObservable
                .subscribeOn(ws1.b())
                .flatMap(responseBody -> {
                    File dir = new File(qs.f);
                    // If the directory can't be created, opening the output stream fails and ends
                    // in the catch below.
                    if (!dir.exists())
                        dir.mkdirs();
                    File file = new File(dir, "sq580_user.apk");
                    try (InputStream inptStm = responseBody.byteStream();
                         FileOutputStream outputStream = new FileOutputStream(file);) {
                        byte[] buffer = new byte[2048];
                        while (true) {
                            // Only the bytes read this time are written, since the last read may
                            // fill the buffer partly.
                            int len = inptStm.read(buffer);
                            if (len == -1)
                                break;
                            outputStream.write(buffer, 0, len);
                        }
                        outputStream.flush();
                        return y41.just(file);
                    } catch (Exception e) {
                        // Removes the partial file so a truncated download is not left behind.
                        if (file.exists()) {
                            file.delete();
                        }
                        return y41.error(e);
                    }
                })
                .compose(observeOnMain());
    }
}
