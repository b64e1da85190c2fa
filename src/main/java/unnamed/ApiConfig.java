/*
 * Holds two static strings that are copied once, while the class is being initialized, from the
 * login state. A later login does not update them unless some code assigns the public fields.
 */
package unnamed;

import com.sq580.user.entity.sq580.LoginInfo;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.net.HttpUrl;

/**
 * What the video screens take from the logged-in session, read when the class is first used (the
 * first call screen of the process): the user's id as the AV identifier, and the file server of
 * the login (filesvr) as the base of avatar paths.
 */
public final class ApiConfig {
    public static String selfIdentifier = HttpUrl.USER_ID;
    public static String imageBaseUrl = fileServer(TempBean.INSTANCE.getLoginInfo());

    private ApiConfig() {
    }

    private static String fileServer(LoginInfo loginInfo) {
        // Returns an empty string, never null, when there is no login info or when its filesvr is
        // null.
        return loginInfo == null || loginInfo.getFilesvr() == null ? "" : loginInfo.getFilesvr();
    }
}
