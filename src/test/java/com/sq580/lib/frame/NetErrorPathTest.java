/*
 * Feeds parsed BaseRsp<String> replies through RxNetUtil.handleResultOnIO and subscribes with
 * blocking calls, so each test sees synchronously whether a reply came through as data or as an
 * error code with a message. Recorder, a BaseObserver, keeps the onNext values and the code and
 * message passed to handleError. Its code starts at Integer.MIN_VALUE, so an untouched recorder
 * differs from any real code, 0 included.
 */
package com.sq580.lib.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.reflect.TypeToken;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.net.SqException;
import com.sq580.lib.frame.net.base.BaseRsp;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.net.base.SqErrExtException;
import com.sq580.lib.frame.net.retorfit.BaseObserver;
import com.sq580.lib.frame.net.util.RxNetUtil;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * Server replies turned into data or into error codes, as the screens' observers receive them.
 */
public class NetErrorPathTest {

    private static class Recorder extends BaseObserver<Object> {
        final List<Object> values = new ArrayList<>();
        int code = Integer.MIN_VALUE;
        String msg;

        @Override
        public void handleError(int errorCode, String errorMsg) {
            code = errorCode;
            msg = errorMsg;
        }

        @Override
        public void onNext(Object o) {
            values.add(o);
        }
    }

    /**
     * The anonymous TypeToken subclass keeps the generic BaseRsp<String> type, so Gson fills data
     * as a String.
     */
    private static BaseRsp<String> parse(String json) {
        return GsonUtil.fromJson(json, new TypeToken<BaseRsp<String>>() {
        }.getType());
    }

    private static Recorder run(String json) {
        Recorder recorder = new Recorder();
        // blockingSubscribe runs the chain and calls the observer on the calling thread, so the
        // recorder is filled by the time run returns.
        Observable.just(parse(json)).compose(RxNetUtil.handleResultOnIO()).blockingSubscribe(recorder);
        return recorder;
    }

    @Test
    public void errZeroHandsOnData() {
        Recorder r = run("{\"err\":0,\"data\":\"ok\"}");
        assertEquals(1, r.values.size());
        assertEquals("ok", r.values.get(0));
        // err 0 is success: handleError was never called, so the MIN_VALUE sentinel is still in
        // place.
        assertEquals(Integer.MIN_VALUE, r.code);
    }

    @Test
    public void serverCodeBecomesErrorWithMessage() {
        // "code" stands in for a missing "err"; "errmsg" for a missing "msg".
        Recorder r = run("{\"code\":9031,\"errmsg\":\"请重新登录\",\"errExt\":{\"uiType\":1,\"showTime\":2}}");
        assertEquals(9031, r.code);
        assertEquals("请重新登录", r.msg);
        // An error reply emits no data at all.
        assertTrue(r.values.isEmpty());
    }

    @Test
    public void errExtTravelsWithTheException() {
        List<Throwable> errors = new ArrayList<>();
        Observable.just(parse("{\"err\":7,\"msg\":\"m\",\"errExt\":{\"uiType\":2,\"showTime\":1}}"))
                .compose(RxNetUtil.handleResultOnIO())
                .blockingSubscribe(o -> { }, errors::add);
        // A reply that has errExt fails with an SqErrExtException carrying both the parsed errExt
        // (uiType 2) and the err value 7.
        SqErrExtException e = (SqErrExtException) errors.get(0);
        assertEquals(2, e.getErrExt().getUIType());
        assertEquals(7, e.getErrorCode());
    }

    @Test
    public void screenlessSq580ObserverGetsCodeThenAfter() {
        List<String> calls = new ArrayList<>();
        Observable.just(parse("{\"err\":2004,\"msg\":\"token失效\"}"))
                .compose(RxNetUtil.handleResultOnIO())
                .blockingSubscribe(new Sq580Observer<Object>(true) {
                    @Override
                    public void onResponse(Object response) {
                        calls.add("response");
                    }

                    @Override
                    public void onError(int err, String errMsg) {
                        calls.add(err + ":" + errMsg);
                    }

                    @Override
                    public void onAfter() {
                        calls.add("after");
                    }
                });
        assertEquals(Arrays.asList("2004:token失效", "after"), calls);
    }

    @Test
    public void localFailuresGetTheirOwnCodes() {
        Recorder r = new Recorder();
        // Local failures are passed to onError directly. An IOException maps to ERROR_NETWORK,
        // while an SqException keeps its own code -107 and its message.
        r.onError(new IOException("down"));
        assertEquals(BaseObserver.ERROR_NETWORK, r.code);
        r.onError(new SqException(-107, "解释数据错误"));
        assertEquals(-107, r.code);
        assertEquals("解释数据错误", r.msg);
    }
}
