/*
 * Shows one push message in full: its title, a chat-style time and its content. initViews reads
 * them from pushMessage, which getBundleExtras takes from the serializable "pushPlatformDeatil"
 * extra.
 */
package com.sq580.user.ui.activity.pushmes;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.widget.TextView;

import com.sq580.library.util.TimeUtil;
import com.sq580.user.R;
import com.sq580.user.entity.PushMsg;
import com.sq580.user.ui.base.BaseHeadActivity;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class PushPlatformDeatilActivity extends BaseHeadActivity {
    private PushMsg.PushPlatformBean pushMessage;
    private TextView titleView;
    private TextView timeView;
    private TextView contentView;


    @Override
    protected void getBundleExtras(Bundle extras) {
        pushMessage = (PushMsg.PushPlatformBean) extras.getSerializable("pushPlatformDeatil");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_push_platform_deatil;
    }

    @Override
    protected void handleMes(Message msg) {

    }

    @Override
    protected void initViews() {
        setBackTitle(getResources().getString(R.string.push_platfrom));
        titleView = (TextView) findViewById(R.id.id_title_label);
        timeView = (TextView) findViewById(R.id.time_textview);
        contentView = (TextView) findViewById(R.id.content_textview);
        titleView.setText(pushMessage.getTitle() + "");
        // crtime is parsed from a string to a Date and then to a long, which TimeUtil.getChatTime
        // formats for display. The appended "" turns each value into a String for setText.
        timeView.setText(TimeUtil.getChatTime(TimeUtil.dateToLong(TimeUtil.stringToDate(pushMessage.getCrtime()))) + "");
        contentView.setText(pushMessage.getContent() + "");
    }

}
