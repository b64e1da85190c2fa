/*
 * Adapts an HTTP callback so that a response is parsed into the subclass's type argument and
 * delivered only while the bound activity or fragment is still referenced. parseNetworkResponse
 * first reads the body as an err/msg/errExt envelope. A successful body is deserialised into T and
 * a failure becomes SqException. A failure that carries errExt also queues a toast or dialog on
 * the delivery thread and then throws SqErrExtException, which onError ignores. onResponse,
 * onError and onJudgeAfter all recheck the weak references, so a screen that has been released
 * gets no callbacks.
 */
package com.sq580.user.net;

import com.orhanobut.logger.Logger;
import com.sq580.lib.easynet.OkHttpUtils;
import com.sq580.lib.easynet.callback.BaseResponse;
import com.sq580.lib.easynet.callback.HttpCallBack;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.net.SqException;
import com.sq580.lib.frame.net.base.ErrExt;
import com.sq580.lib.frame.net.base.SqErrExtException;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.ui.base.BaseCompatFragment;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;

public abstract class GenericsCallback<T> extends HttpCallBack<T> {
    /**
     * Message for the SqException thrown when a success body cannot be deserialised into T. It can
     * be replaced through setErrMes.
     */
    protected String mErrMes = "解释数据错误";

    private WeakReference<BaseCompatFragment> mFragmentWeakReference;
    private WeakReference<BaseCompatActivity> mActivityWeakReference;
    /**
     * Each constructor sets exactly one of the three flags, and judgeActStatus relies on that.
     */
    private boolean isNotActOrFra = false;
    private boolean isAct;
    private boolean isFra;
    private static final String TAG = "GenericsCallback";

    public GenericsCallback(BaseCompatActivity activity) {
        isAct = true;
        mActivityWeakReference = new WeakReference<>(activity);
    }

    public GenericsCallback(BaseCompatFragment fragment) {
        isFra = true;
        mFragmentWeakReference = new WeakReference<>(fragment);
    }

    /**
     * The argument is ignored, so any value marks the callback as unbound and it always passes
     * judgeActStatus.
     */
    public GenericsCallback(boolean isNotActOrFra) {
        this.isNotActOrFra = true;
    }

    public void setErrMes(String errMes) {
        mErrMes = errMes;
    }

    @Override
    public T parseNetworkResponse(final BaseResponse response) throws Exception {
        if (judgeActStatus()) {
            // The superclass must be a parameterized type whose first argument is a plain class,
            // such as an anonymous subclass of GenericsCallback with a concrete T. A type variable
            // or a nested generic argument fails the cast.
            Type type = getClass().getGenericSuperclass();
            Class<?> clazz = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
            // A String type skips the envelope check and returns the raw body.
            if (clazz == String.class) {
                return (T) response.getResponseBodyToString();
            }
            DataErrorMes dataErrorMes = parseResponseHandler(response);
            // The result is null only when the body could not be read as an envelope.
            if (dataErrorMes == null)  {
                throw new SqException(OkHttpUtils.ERROR_PARSE, "解释数据错误");
            }
            // The body counts as success when err is missing or 0, msg is missing, or msg equals
            // "成功". For example, err 5 with msg "成功" succeeds, while err 3 with msg "x" fails.
            if (dataErrorMes.getErr() == -1 || dataErrorMes.getMsg() == null || dataErrorMes.getErr() == 0 || dataErrorMes.getMsg().equals("成功")) {
                try {
                    return (T) GsonUtil.getGson().fromJson(response.getResponseBodyToString(), clazz);
                } catch (Exception e) {
                    throw new SqException(OkHttpUtils.ERROR_PARSE, mErrMes);
                }
            }
            // Without errExt the failure is a plain SqException that carries the server's err and
            // msg.
            ErrExt errExt = dataErrorMes.getErrExt();
            if (errExt == null) {
                throw new SqException(dataErrorMes.getErr(), dataErrorMes.getMsg());
            }
            // Show the server-provided error UI on the delivery thread
            OkHttpUtils.getInstance().getDelivery().execute(() -> {
                // The references are read again inside the task because the screen may have been
                // released before delivery. A fragment is resolved to its host activity.
                BaseCompatActivity baseCompatActivity = null;
                if (isAct) {
                    baseCompatActivity = mActivityWeakReference.get();
                } else if (isFra) {
                    BaseCompatFragment baseCompatFragment = mFragmentWeakReference.get();
                    if (baseCompatFragment != null) {
                        baseCompatActivity = (BaseCompatActivity) baseCompatFragment.getActivity();
                    }
                }
                if (baseCompatActivity == null) {
                    return;
                }
                // UI type 1 shows a short toast for show time 1, a long toast for 2 and nothing
                // otherwise. Type 2 hides the current dialog and shows a one-button dialog that
                // dismisses itself. Other types show nothing.
                switch (errExt.getUIType()) {
                    case 1:
                        switch (errExt.getShowTime()) {
                            case 1:
                                baseCompatActivity.showToast(dataErrorMes.getMsg());
                                break;
                            case 2:
                                baseCompatActivity.showLongToast(dataErrorMes.getMsg());
                                break;
                            default:
                                break;
                        }
                        break;
                    case 2:
                        baseCompatActivity.hideDialog();
                        baseCompatActivity.showOnlyConfirmCallback(dataErrorMes.getMsg(), "好的", (dialog, action) -> dialog.dismiss());
                        break;
                    default:
                        break;
                }
            });
            // Throwing after queuing the UI still fails the request, and onError skips this type
            // so the error is not reported a second time.
            throw new SqErrExtException(dataErrorMes.getErr(), dataErrorMes.getMsg(), dataErrorMes.getErrExt());
        }

        // When the screen is gone the body is not parsed at all.
        return null;
    }

    @Override
    public void onResponse(T response) {
        if (judgeActStatus()) {
            onCallResponse(response);
        }
    }

    @Override
    public void onError(final int errorCode, final String errorMsg, final Call call, final Exception e) {
        // The server error has already been shown by parseNetworkResponse.
        if (e instanceof SqErrExtException) {
            return;
        }
        try {
            if (judgeActStatus()) {
                if (isAct) {
                    BaseCompatActivity baseCompatActivity = mActivityWeakReference.get();
                    if (baseCompatActivity == null) return;
                    // A true result means the screen handled the error itself, so onCallError is
                    // skipped and the request URL is only logged.
                    if (!baseCompatActivity.doNetError(errorCode, errorMsg)) {
                        onCallError(errorCode, errorMsg, call, e);
                    } else {
                        Logger.t(TAG).i("Act=" + baseCompatActivity.getClass().getSimpleName() + "\tdoNetError\turl=" + call.request().url());
                    }
                } else if (isFra) {
                    BaseCompatFragment baseCompatFragment = mFragmentWeakReference.get();
                    if (baseCompatFragment == null) return;
                    if (!baseCompatFragment.doNetError(errorCode, errorMsg)) {
                        onCallError(errorCode, errorMsg, call, e);
                    } else {
                        Logger.t(TAG).i("Fra=" + baseCompatFragment.getClass().getSimpleName() + "\tdoNetError\turl=" + call.request().url());
                    }
                } else {
                    onCallError(errorCode, errorMsg, call, e);
                }
            }
        } catch (Exception e1) {
            // Exceptions from onCallError or from the logging are logged as warnings and never
            // reach the HTTP layer.
            Logger.w(e1.getMessage() + "");
        }
    }

    /**
     * Calls onAfter only while the callback is unbound or its screen is still referenced.
     * Exceptions it throws are logged and dropped.
     */
    @Override
    public void onJudgeAfter() {
        try {
            if (judgeActStatus()) {
                if (isAct) {
                    if (mActivityWeakReference.get() == null) return;
                    onAfter();
                } else if (isFra) {
                    if (mFragmentWeakReference.get() == null) return;
                    onAfter();
                } else {
                    onAfter();
                }
            }
        } catch (Exception e1) {
            Logger.w(e1.getMessage() + "");
        }
    }

    /**
     * Only the reference chosen by isAct is checked. For a fragment this shows that the fragment
     * is still referenced, not that it is still attached.
     */
    private boolean judgeActStatus() {
        return isNotActOrFra || (isAct ? mActivityWeakReference.get() != null : mFragmentWeakReference.get() != null);
    }

    /**
     * Parse failures return null after printing the stack trace, so callers test for null instead
     * of catching.
     */
    private static DataErrorMes parseResponseHandler(final BaseResponse response) {
        DataErrorMes dataError = null;
        try {
            dataError = GsonUtil.fromJson(response.getResponseBodyToString(), DataErrorMes.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataError;
    }

    /**
     * Uses the inverse of the success rule in parseNetworkResponse. An unreadable body passes
     * silently, and a failure throws SqException without showing any errExt UI.
     */
    public static void checkErrorMes(final BaseResponse response){
        DataErrorMes dataError = parseResponseHandler(response);
        if (null == dataError) {
            return ;
        }
        if (dataError.getErr() != -1 && dataError.getMsg() != null && dataError.getErr() != 0 && !dataError.getMsg().equals("成功")) {
            throw new SqException(dataError.getErr(), dataError.getMsg());
        }
    }

    public WeakReference<BaseCompatFragment> getFragmentWeakReference() {
        return mFragmentWeakReference;
    }

    public WeakReference<BaseCompatActivity> getActivityWeakReference() {
        return mActivityWeakReference;
    }

    public abstract void onCallResponse(T response);

    /**
     * Receives transport and server errors that doNetError did not consume, except
     * SqErrExtException.
     */
    public abstract void onCallError(int code, String msg, Call call, Exception e);
}
