/*
 * Shows the questions for one social item passed in the launch extras, plus a way to phone its
 * contact numbers. getBundleExtras must run before initViews, because initViews writes the title
 * and loadData sends mSocialId. loadData asks the controller for the question list. It then shows
 * either the list with a bottom contact bar or a no-content panel, depending on whether the list
 * is empty. Both contact views go through showTelPopup, which uses the numbers split from the
 * item's tel field.
 */
package com.sq580.user.ui.activity.information;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.R;
import com.sq580.user.controller.Sq580Controller;
import com.sq580.user.entity.netbody.sq580.GetQueryBody;
import com.sq580.user.entity.sq580.information.InformationData;
import com.sq580.user.entity.sq580.socialhomepage.SocialBase;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.utils.DividerUtil;
import com.sq580.user.widgets.popuwindow.tel.TelephonePop;

import java.util.List;

import okhttp3.Call;

public class InformationActivity extends BaseActivity {
    public InformationAdapter mAdapter;
    public String mSocialId = "";
    public String mSocialTitle = "";
    public RelativeLayout mNoContentRl;
    public RecyclerView mRecyclerView;
    public TextView mTitleTv;
    public NestedScrollView mNestedScrollView;
    public SocialBase mSocialBase;
    public RelativeLayout mBottomContactRl;
    /**
     * Numbers split from the tel field; stays null when no socialBase extra was given, and then
     * showTelPopup does nothing.
     */
    public String[] mPhones;

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mSocialBase = (SocialBase) extras.getSerializable("socialBase");
        if (null != mSocialBase) {
            mSocialId = mSocialBase.getId();
            mSocialTitle = mSocialBase.getTitle();
            // Normalize full-width comma and enumeration comma before splitting
            String mPhoneStr = (mSocialBase.getTel().replace("\uff0c", ",")).replace("、", ",");
            // Example: "123，456、789" becomes "123,456,789" and splits into three entries; a value
            // with no separator gives a one-element array.
            mPhones = mPhoneStr.split(",");
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mNestedScrollView = findViewById(R.id.information_scrollview);
        mNoContentRl = findViewById(R.id.no_content_rl);
        mTitleTv = findViewById(R.id.social_title_tv);
        mBottomContactRl = findViewById(R.id.bottom_contact_rl);
        mRecyclerView = findViewById(R.id.list);
        findViewById(R.id.back_iv).setOnClickListener(v -> finish());
        findViewById(R.id.contact_tv).setOnClickListener(v -> showTelPopup());
        findViewById(R.id.no_content_contact).setOnClickListener(v -> showTelPopup());
        mTitleTv.setText(mSocialTitle);

        mAdapter = new InformationAdapter(new ItemClickIml());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(DividerUtil.getDefaultDivider(this));
        // Nested scrolling is turned off so the list moves with the enclosing NestedScrollView
        // instead of scrolling on its own.
        mRecyclerView.setNestedScrollingEnabled(false);

        loadData();
    }

    private void loadData() {
        GetQueryBody getQueryBody = new GetQueryBody(mSocialId);
        Sq580Controller.INSTANCE.getQueryMsg(GsonUtil.toJson(getQueryBody), mUUID, new GenericsCallback<InformationData>(this) {
            @Override
            public void onCallResponse(InformationData response) {
                List<InformationData.DataBean.QstlistBean> qstlist = response.getData().getQstlist();
                // An empty or missing list hides both the scroll view and the contact bar and
                // shows the no-content panel, whose own contact view still opens the phone popup.
                if (!ValidateUtil.isValidate(qstlist)) {
                    mBottomContactRl.setVisibility(View.GONE);
                    mNestedScrollView.setVisibility(View.GONE);
                    mNoContentRl.setVisibility(View.VISIBLE);
                } else {
                    mAdapter.update(qstlist);
                    // An empty bean is inserted at index 0 after the update; the adapter renders
                    // position 0 with the header layout and binds no data to it, so real questions
                    // start at position 1.
                    mAdapter.insert(new InformationData.DataBean.QstlistBean(), 0);
                    mBottomContactRl.setVisibility(View.VISIBLE);
                    mNoContentRl.setVisibility(View.GONE);
                    mNestedScrollView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCallError(int code, String msg, Call call, Exception e) {
                // Failures only show the message; the views keep whatever visibility they had.
                showToast(msg);
            }
        });
    }

    public void showTelPopup() {
        if (mPhones != null) {
            // With one number the popup dials it directly through call(0); with several, the popup
            // is shown so the user can choose one.
            if (mPhones.length == 1) {
                TelephonePop.newIntance(this, mPhones, mSocialTitle).call(0);
            } else {
                TelephonePop.newIntance(this, mPhones, mSocialTitle).showPopupWindow();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_information_desk;
    }

    /**
     * Row taps are handled by the adapter's own click listeners, so this listener has nothing to
     * do.
     */
    public class ItemClickIml implements ItemClickListener {
        private ItemClickIml() {
        }

        @Override
        public void onItemClick(View v, int position) {
        }
    }
}
