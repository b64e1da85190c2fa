package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Stand-in for JPush's JPushMessageReceiver (JPush SDK, not served). A broadcast to the subclass
 * with action NOTIFICATION_ARRIVED / NOTIFICATION_OPENED / MESSAGE_RECEIVED and the extras
 * title, content, extras, msgId hands on to the matching callback, as the SDK does for a push;
 * ALIAS_RESULT (extras errorCode, sequence, alias), sent by JPushInterface.setAlias, hands on to
 * onAliasOperatorResult.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_NOTIFICATION_ARRIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_ALIAS_RESULT = "cn.jpush.android.intent.ALIAS_RESULT";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_ALIAS_RESULT.equals(action)) {
            // Only alias results reach this path, always with null tags; no tag result is ever
            // sent, so onTagOperatorResult is never called here.
            onAliasOperatorResult(context, new JPushMessage(intent.getIntExtra("errorCode", 0),
                    intent.getIntExtra("sequence", 0), intent.getStringExtra("alias"), null));
            return;
        }
        if (ACTION_MESSAGE_RECEIVED.equals(action)) {
            CustomMessage message = new CustomMessage();
            message.messageId = intent.getStringExtra("msgId");
            message.title = intent.getStringExtra("title");
            message.message = intent.getStringExtra("content");
            message.extra = intent.getStringExtra("extras");
            onMessage(context, message);
            return;
        }
        NotificationMessage message = new NotificationMessage();
        message.msgId = intent.getStringExtra("msgId");
        message.notificationTitle = intent.getStringExtra("title");
        message.notificationContent = intent.getStringExtra("content");
        message.notificationExtras = intent.getStringExtra("extras");
        if (ACTION_NOTIFICATION_ARRIVED.equals(action)) {
            onNotifyMessageArrived(context, message);
        } else if (ACTION_NOTIFICATION_OPENED.equals(action)) {
            onNotifyMessageOpened(context, message);
        }
    }

    /**
     * Never called by this stub, whereas the SDK calls it when its connection changes. The same
     * holds for onRegister, which the SDK calls after registration.
     */
    public void onConnected(Context context, boolean connected) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
