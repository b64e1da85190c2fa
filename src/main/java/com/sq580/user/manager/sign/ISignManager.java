/*
 * Per-community signing strategy: a sign-protocol check flag plus an eligibility-check Observable.
 */
package com.sq580.user.manager.sign;

import com.sq580.user.entity.netbody.sq580.SignBody;

import io.reactivex.rxjava3.core.Observable;

public interface ISignManager {
    //是否需要检查签约协议
    boolean needCheckSignProtocol();

    Observable judgeSignStatus(SignBody signBody, String username);
}
