/*
 * Turns each BaseRsp answer into its data item or an SqErrExtException error, and subscribes
 * upstream on the io scheduler; switching back to another thread is left to the caller.
 */
package com.sq580.lib.frame.ui.base;

import com.sq580.lib.frame.net.base.BaseRsp;
import com.sq580.lib.frame.net.base.SqErrExtException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 基类共用的应答处理
 */
final class RxTransformers {

    private RxTransformers() {
    }

    /**
     * err 为 0，或没有 err（-1）且没有 msg 时成功：发出 data，data 为 null 时直接完成；其余抛出 SqErrExtException
     */
    static <T> ObservableTransformer<BaseRsp<T>, T> dataOnIo() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).flatMap(rsp -> {
            // Examples: err 0 passes whatever msg holds; err -1 with a null msg passes; err -1
            // with any msg, or any other err, becomes an error.
            if (rsp.getErr() == 0 || (rsp.getErr() == -1 && rsp.getMsg() == null)) {
                // RxJava forbids null items, so a null data completes the stream without any
                // onNext.
                return rsp.getData() == null ? Observable.<T>empty() : Observable.just(rsp.getData());
            }
            return Observable.<T>error(new SqErrExtException(rsp.getErr(), rsp.getMsg(), rsp.getErrExt()));
        });
    }
}
