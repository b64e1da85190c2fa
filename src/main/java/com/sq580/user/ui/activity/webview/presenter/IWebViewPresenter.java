/*
 * Contract for a presenter that answers bridge actions and activity results, with each reply going
 * through the callback function it is given.
 */
package com.sq580.user.ui.activity.webview.presenter;

import android.content.Intent;

import com.sq580.jsbridge.CallBackFunction;

public interface IWebViewPresenter
{

    void handleAction(String action, CallBackFunction function);

    void handleResultData(int requestCode, int resultCode, Intent data, CallBackFunction function);
}
