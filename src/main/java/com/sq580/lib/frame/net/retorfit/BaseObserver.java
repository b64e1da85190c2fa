/*
 * Base RxJava observer that turns any failure into one handleError(code, message) call, so
 * subclasses handle a single error path. onSubscribe keeps the Disposable and then calls onStart,
 * which runs before any item arrives.
 */
package com.sq580.lib.frame.net.retorfit;

import com.google.gson.JsonParseException;
import com.sq580.lib.frame.net.SqException;

import java.io.IOException;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 把 onError 的异常转成错误码和信息交给 handleError：SqException 用自身的码，
 * 网络异常 -100，解析异常 -107，其他 -101
 */
public abstract class BaseObserver<T> implements Observer<T> {

    public static final int ERROR_NETWORK = -100;
    public static final int ERROR_UNKNOWN = -101;
    public static final int ERROR_PARSE = -107;

    private Disposable mDisposable;

    public abstract void handleError(int errorCode, String errorMsg);

    public void onStart() {
    }

    public Disposable getDisposable() {
        return mDisposable;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Stored before onStart runs, so onStart can already use getDisposable, for example to
        // cancel early.
        mDisposable = d;
        onStart();
    }

    @Override
    public void onError(Throwable e) {
        // Checked first, so a SqException keeps its own code and message even if it also matches a
        // later type.
        if (e instanceof SqException) {
            SqException sqException = (SqException) e;
            handleError(sqException.getErrorCode(), sqException.getErrorMessage());
        } else if (e instanceof IOException) {
            handleError(ERROR_NETWORK, "网络连接失败");
        } else if (e instanceof JsonParseException || e instanceof ClassCastException) {
            handleError(ERROR_PARSE, "解释数据错误");
        } else {
            // A null message from the exception is replaced with a fixed text, so handleError
            // always receives a non-null message.
            handleError(ERROR_UNKNOWN, e.getMessage() == null ? "未知错误" : e.getMessage());
        }
    }

    @Override
    public void onComplete() {
    }
}
