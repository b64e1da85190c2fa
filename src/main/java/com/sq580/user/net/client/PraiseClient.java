/*
 * Retrofit interface for the account service: sending login verification codes, getting an
 * authorization code, logging in by code, issuing, refreshing and checking tokens, logging out,
 * binding a mobile number and cancelling the account. Three methods hit the same getTokenNew path.
 * getToken sends a code-based body, while refreshToken and syncRefreshToken send a refresh-token
 * body, so the body type alone picks the grant. All methods except syncRefreshToken return lazily
 * started RxJava Observables of BaseRsp.
 */
package com.sq580.user.net.client;

import com.sq580.lib.frame.net.base.BaseRsp;
import com.sq580.user.entity.netbody.praise.AuthorizeReqBody;
import com.sq580.user.entity.netbody.praise.BindMobileBody;
import com.sq580.user.entity.netbody.praise.CheckTokenBody;
import com.sq580.user.entity.netbody.praise.CodeGetTokenBody;
import com.sq580.user.entity.netbody.praise.GetLoginVerifyCodeBody;
import com.sq580.user.entity.netbody.praise.RtTokenGetTokenBody;
import com.sq580.user.entity.netbody.praise.VerifyCodeLoginBody;
import com.sq580.user.entity.netbody.sq580.BaseBody;
import com.sq580.user.entity.praise.AuthorizeCode;
import com.sq580.user.entity.praise.CheckToken;
import com.sq580.user.entity.praise.TokenMes;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PraiseClient {
    @POST("/praise/api/getVerifyCode")
    Observable<BaseRsp<Void>> getVerifyCode(@Body GetLoginVerifyCodeBody codeBody);

    @POST("/praise/api/authorizeNew")
    Observable<BaseRsp<AuthorizeCode>> getCode(@Body AuthorizeReqBody authorizeReqBody);

    @POST("/praise/api/verifyCodeLogin")
    Observable<BaseRsp<TokenMes>> verifyCodeLogin(@Body VerifyCodeLoginBody codeLoginBody);

    @POST("/praise/api/getTokenNew")
    Observable<BaseRsp<TokenMes>> getToken(@Body CodeGetTokenBody tokenBody);

    @POST("/praise/api/getTokenNew")
    Observable<BaseRsp<TokenMes>> refreshToken(@Body RtTokenGetTokenBody tokenBody);

    /**
     * Returns a Retrofit Call instead of an Observable, so the caller can run execute() and block
     * on its own thread for the new TokenMes, or use enqueue().
     */
    @POST("/praise/api/getTokenNew")
    Call<BaseRsp<TokenMes>> syncRefreshToken(@Body RtTokenGetTokenBody tokenBody);

    @POST("/praise/api/checkTokenNew")
    Observable<BaseRsp<CheckToken>> checkToken(@Body CheckTokenBody tokenBody);

    /**
     * Logout and account cancellation both send only the shared BaseBody and return no payload.
     */
    @POST("/praise/api/user/logOut")
    Observable<BaseRsp<Void>> logout(@Body BaseBody baseBody);

    @POST("/praise/api/user/bindMobile")
    Observable<BaseRsp<Void>> bindMobile(@Body BindMobileBody bindMobileBody);

    @POST("/praise/api/user/cancellation")
    Observable<BaseRsp<Void>> cancellation(@Body BaseBody baseBody);
}
