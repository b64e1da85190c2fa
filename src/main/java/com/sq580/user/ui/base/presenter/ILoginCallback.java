/*
 * Callback for a login attempt: success, or failure with code and message.
 */
package com.sq580.user.ui.base.presenter;

public interface ILoginCallback {
    void onLoginSuccess();

    void onLoginError(int errCode, String errMsg);
}
