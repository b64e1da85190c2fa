/*
 * Unchecked exception carrying an error code and message; when a parser throws one, OkHttpUtils
 * passes exactly that code and message to onError.
 */
package com.sq580.lib.frame.net;

/**
 * 带错误码的请求异常：服务器返回的 err/msg，或本地的错误码（如 -100 网络连接失败，-107 解析失败）
 */
public class SqException extends RuntimeException {

    private final int errorCode;
    private final String errorMessage;

    public SqException(int errorCode, String errorMessage) {
        // Passing the message to super makes getMessage equal getErrorMessage.
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
