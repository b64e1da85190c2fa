/*
 * Checks an id token by parsing it as a JWT and storing its claims in TempBean as IdTokenData.
 * Empty input throws SqException -109, and any parse or mapping failure throws -108.
 */
package com.sq580.user.utils;

import android.text.TextUtils;

import com.nimbusds.jwt.JWT;
import com.nimbusds.jwt.JWTParser;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.net.SqException;
import com.sq580.user.entity.praise.IdTokenData;
import com.sq580.user.entity.temp.TempBean;

public abstract class JwtUtil {

    public static void checkIdToken(String idToken) {
        if (TextUtils.isEmpty(idToken)) {
            throw new SqException(-109, "登录信息异常");
        }
        try {
            JWT jwtObj = JWTParser.parse(idToken);
            // The claims set is turned into JSON text and read back through Gson into IdTokenData.
            IdTokenData tokenData = GsonUtil.fromJson(jwtObj.getJWTClaimsSet().toString(), IdTokenData.class);
            TempBean.INSTANCE.setIdTokenData(tokenData);
        } catch (Exception e) {
            throw new SqException(-108, "数据解析错误");
        }
    }

}
