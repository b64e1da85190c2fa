/*
 * Lists push messages of one kind in a recycler view with pull-to-refresh. The "pushPlatformType"
 * extra picks which ApiClient list call loadPushMessages makes, and the matching callback receives
 * the result. The adapter is built over pushMsgList, which starts empty, and item taps go to
 * PushItemClickListener.
 */
package com.sq580.user.ui.activity.pushmes;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.malinskiy.superrecyclerview.swipe.SparseItemRemoveAnimator;
import com.sq580.user.R;
import com.sq580.user.entity.PushMsg;
import com.sq580.user.ui.base.BaseRvWithHeadActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.DoctorPushCallback;
import unnamed.PushItemClickListener;
import unnamed.PushMsgAdapter;
import unnamed.SocialPushCallback;
import unnamed.SystemPushCallback;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class PushPlatformActivity extends BaseRvWithHeadActivity implements SwipeRefreshLayout.OnRefreshListener {
    private String backTitle = "";
    private List<PushMsg.PushPlatformBean> pushMsgList;
    public PushMsgAdapter adapter;
    private String pushPlatformType = "";

    @Override
    protected void getBundleExtras(Bundle extras) {
        pushPlatformType = extras.getString("pushPlatformType");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_push_platform;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void handleMes(Message msg) {

    }

    @Override
    protected void initViews() {
        // The default back title is replaced only when backTitle holds text.
        if (!TextUtils.isEmpty(backTitle)) {
            setBackTitle(backTitle);
        }
        itemRemoveAnimator = new SparseItemRemoveAnimator();
        superRecyclerView.getRecyclerView().setItemAnimator(itemRemoveAnimator);
        superRecyclerView.setRefreshListener(this);
        /* 设置进度动画的颜色 */
        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_red_light);

        // The adapter wraps this list while it is still empty, so nothing shows until a callback
        // delivers data.
        pushMsgList = new ArrayList<>();
        adapter = new PushMsgAdapter(pushMsgList);

        superRecyclerView.setAdapter(adapter);

        adapter.setItemClickListener(new PushItemClickListener(this));
        loadPushMessages();
    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh repeats the same request, so it reloads the first page rather than
        // fetching the next one.
        loadPushMessages();
    }

    private void loadPushMessages() {
        Map<String, String> params = new HashMap<>();
        // Every request, first load or refresh, asks for page 1 with 20 rows.
        params.put("page", "1");
        params.put("rows", "20");

        // A String switch compares with equals; a type other than the three listed sends no
        // request, and a null type throws NullPointerException here.
        switch (pushPlatformType) {
            case "system":
                ApiClient.getSystemPushList(params, mUUID, new SystemPushCallback(this));
                break;
            case "doctormsg":
                ApiClient.getDoctorPushList(params, mUUID, new DoctorPushCallback(this));
                break;
            case "social":
                ApiClient.getSocialPushList(params, mUUID, new SocialPushCallback(this));
                break;
        }
    }
}
