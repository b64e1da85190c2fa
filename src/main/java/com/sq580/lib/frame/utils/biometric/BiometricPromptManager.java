/*
 * Wraps the platform BiometricPrompt for one Activity. isBiometricPromptEnable checks
 * availability, and authenticate shows the prompt and reports the outcome to an
 * OnBiometricIdentifyCallback on the main executor. Each authenticate call makes a new
 * CancellationSignal, which the password button uses to stop the prompt.
 */
package com.sq580.lib.frame.utils.biometric;

import android.app.Activity;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;

/**
 * 系统生物识别（指纹）验证：设备支持且已录入时才可用
 */
public class BiometricPromptManager {

    public interface OnBiometricIdentifyCallback {
        void onUsePassword();

        void onSucceeded();

        void onFailed();

        void onError(int code, String reason);

        void onCancel();
    }

    private final Activity mActivity;
    private CancellationSignal mCancellationSignal;

    private BiometricPromptManager(Activity activity) {
        mActivity = activity;
    }

    public static BiometricPromptManager from(Activity activity) {
        return new BiometricPromptManager(activity);
    }

    /**
     * 设备有生物识别硬件并已录入
     */
    public boolean isBiometricPromptEnable() {
        // BiometricManager exists only from API 29, so API 28 devices report unavailable here even
        // though authenticate runs there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return false;
        }
        BiometricManager manager = mActivity.getSystemService(BiometricManager.class);
        return manager != null && manager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
    }

    public void authenticate(final OnBiometricIdentifyCallback callback) {
        // BiometricPrompt needs API 28; below that the callback gets code -1 at once and no prompt
        // is shown.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            callback.onError(-1, "系统版本不支持");
            return;
        }
        mCancellationSignal = new CancellationSignal();
        // Cancelling the signal calls onCancel, so a tap on the password button leads to onCancel
        // followed by onUsePassword.
        mCancellationSignal.setOnCancelListener(callback::onCancel);
        // Builder.build() requires a title and a negative button and throws without them.
        BiometricPrompt prompt = new BiometricPrompt.Builder(mActivity)
                .setTitle("指纹验证")
                .setDescription("请验证已有指纹")
                .setNegativeButton("使用密码", mActivity.getMainExecutor(), (dialog, which) -> {
                    mCancellationSignal.cancel();
                    callback.onUsePassword();
                })
                .build();
        // onAuthenticationFailed means a fingerprint was read but not matched, and the prompt
        // stays open; onAuthenticationError ends it.
        prompt.authenticate(mCancellationSignal, mActivity.getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                callback.onError(errorCode, String.valueOf(errString));
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                callback.onSucceeded();
            }

            @Override
            public void onAuthenticationFailed() {
                callback.onFailed();
            }
        });
    }
}
