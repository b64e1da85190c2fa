/*
 * Static entry points for the video-call requests. Each one posts a form to HOST plus one HttpUrl
 * path through NetRequest.postAddParam, passing the caller's params, tag and callback on
 * unchanged. Rejecting and hanging up share the disconnect path, so only the params the caller
 * fills in tell them apart.
 */
package unnamed;

import com.sq580.user.entity.InviteVideoReviceData;
import com.sq580.user.net.DataErrorMes;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.net.NetRequest;

import java.util.Map;

/**
 * The video-call session's requests (form posts with the login's token and id added). Accepting
 * answers the user's pending invitation (/user/videoCall/invite) and gets the room to enter; the
 * peer's joining reports the connection (/connect); rejecting (reason 3) and hanging up (1 caller
 * cancels, 2 caller hangs up, 4 callee hangs up) end the session (/disconnect).
 */
public final class ApiClient {
    /**
     * Every request is prefixed with HOST, so changing it moves all four calls at once.
     */
    private static final String HOST = "https://www.health.example";

    /**
     * Private, so the class is never instantiated.
     */
    private ApiClient() {
    }

    public static void acceptVideoCall(Map<String, String> params, Object tag, GenericsCallback<InviteVideoReviceData> callback) {
        // The answer is parsed as InviteVideoReviceData, the type that AllowChatCallback takes the
        // room id from.
        NetRequest.postAddParam(HOST + HttpUrl.VIDEO_CALL_INVITE, params, tag, callback);
    }

    public static void joinVideoSession(Map<String, String> params, Object tag, GenericsCallback<DataErrorMes> callback) {
        NetRequest.postAddParam(HOST + HttpUrl.VIDEO_CALL_CONNECT, params, tag, callback);
    }

    public static void rejectVideoCall(Map<String, String> params, Object tag, GenericsCallback<DataErrorMes> callback) {
        NetRequest.postAddParam(HOST + HttpUrl.VIDEO_CALL_DISCONNECT, params, tag, callback);
    }

    public static void hangUpVideoSession(Map<String, String> params, Object tag, GenericsCallback<DataErrorMes> callback) {
        NetRequest.postAddParam(HOST + HttpUrl.VIDEO_CALL_DISCONNECT, params, tag, callback);
    }
}
