/*
 * Default strategy: it needs no protocol check, and judgeSignStatus always emits an SqException
 * with code Integer.MAX_VALUE - 2 instead of any service packs.
 */
package com.sq580.user.manager.sign;

import com.sq580.lib.frame.net.SqException;
import com.sq580.user.entity.netbody.sq580.SignBody;

import io.reactivex.rxjava3.core.Observable;

public class NormalSignIml implements ISignManager {
    @Override
    public boolean needCheckSignProtocol() {
        return false;
    }

    @Override
    public Observable judgeSignStatus(SignBody body, String username) {
        return Observable.error(new SqException(Integer.MAX_VALUE - 2, "普通社区没有服务包"));
    }
}
