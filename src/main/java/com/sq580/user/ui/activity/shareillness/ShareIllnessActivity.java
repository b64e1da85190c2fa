/*
 * Lists the doctors of one community so the user can pick one and send them a health-check-result
 * chat message. The community id mSid is resolved in this order: the current sign-up's sid if the
 * user is signed, else the id cached on HomePageFragment, else a server lookup by location or a
 * random community whose observer then fetches the doctors asynchronously. getDoctorListByNet is
 * the single entry point for the first load, for pull-to-refresh and for the empty-view retry.
 * Tapping a doctor stores it and opens a dialog whose send button calls back into onClick, which
 * sends the message and closes the dialog.
 */
package com.sq580.user.ui.activity.shareillness;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;
import com.sq580.user.R;
import com.sq580.user.controller.InquiryController;
import com.sq580.user.databinding.ActShareIllnessBinding;
import com.sq580.user.entity.sq580.SendChatMsgResponse;
import com.sq580.user.entity.sq580.shareillness.Doctor;
import com.sq580.user.entity.sq580.sign.SignInfo;
import com.sq580.user.entity.sq580.v4.SocialHomePage;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.eventbus.PushMesEvent;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.base.BaseRvHelperHeadActivity;
import com.sq580.user.ui.fragment.homepage.HomePageFragment;
import com.sq580.user.utils.DividerUtil;
import com.sq580.user.widgets.customdialog.ShareIllnessDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ShareIllnessActivity extends BaseRvHelperHeadActivity<ActShareIllnessBinding> implements OnItemClickListener<Doctor>, View.OnClickListener, OnRefreshListener {
    public BaseDBAdapter mAdapter;
    public ShareIllnessDialog mShareIllnessDialog;
    public Doctor mSelectDoctor;

    /**
     * Community id used for the doctor request; it starts empty and keeps its last value across
     * refreshes.
     */
    public String mSid = "";

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mAdapter = new BaseDBAdapter<>(this, R.layout.item_share_doctor);
        mOptimumRecyclerView.addItemDecoration(DividerUtil.getDefaultDivider(getAppContext()));
        mOptimumRecyclerView.setAdapter(mAdapter);
        mOptimumRecyclerView.setEmptyOnClick(this);
        setOnRefreshListener(this);
        getDoctorListByNet();
    }

    public final void getDoctorListByNet() {
        SignInfo signInfo = TempBean.INSTANCE.getSignInfo();
        // The first two branches set mSid synchronously. The network branch fills mSid later, so
        // the check below only passes at this point if mSid already holds a value.
        if (signInfo.isSigned()) {
            mSid = signInfo.getCurrentSignInfo().getSid();
        } else {
            if (!TextUtils.isEmpty(HomePageFragment.mSocialId)) {
                mSid = HomePageFragment.mSocialId;
            } else {
                getNearSocial();
            }
        }
        if (!TextUtils.isEmpty(mSid)) {
            getOnlyDoctorListByNet();
        }

    }

    public final void getNearSocial() {
        // A non-empty latitude selects the coordinate lookup; the longitude is not checked
        // separately.
        if (!TextUtils.isEmpty(HttpUrl.LATITUDE)) {
            NetManager.INSTANCE.getSq580Service().getSocialByLonLat(HttpUrl.LONGITUDE, HttpUrl.LATITUDE).compose(transformerOnMain()).subscribe(new GetSocialMesObserver(this));
        } else {
            NetManager.INSTANCE.getSq580Service().getRandomSocial()
                    .compose(transformerOnMain()).subscribe(new GetSocialMesObserver(this));
        }
    }

    /**
     * Shared by both community lookups: on success it stores the community id and moves on to the
     * doctor request; on failure it empties the list with the same empty type code used when the
     * doctor request fails.
     */
    public class GetSocialMesObserver extends Sq580Observer<SocialHomePage> {

        public GetSocialMesObserver(BaseCompatActivity context) {
            super(context);
        }

        @Override
        public void onResponse(SocialHomePage socialHomePage) {
            mSid = socialHomePage.getSocialbase().getId();
            getOnlyDoctorListByNet();
        }

        @Override
        public void onError(int code, String msg) {
            mOptimumRecyclerView.setEmptyType(2147483647L);
            mAdapter.clear();
        }
    }

    public final void getOnlyDoctorListByNet() {
        NetManager.INSTANCE.getSq580Service().getDoctor(mSid).compose(transformerOnMain()).subscribe(new Sq580Observer<List<Doctor>>(this) {
            @Override
            public void onResponse(List<Doctor> doctors) {
                // A list that fails ValidateUtil.isValidate gets a different empty type code from
                // a failed request, so the empty view can tell the two cases apart.
                if (ValidateUtil.isValidate(doctors)) {
                    mAdapter.update(doctors);
                } else {
                    mOptimumRecyclerView.setEmptyType(2147483646L);
                    mAdapter.clear();
                }
            }

            @Override
            public void onError(int code, String msg) {
                mOptimumRecyclerView.setEmptyType(2147483647L);
                mAdapter.clear();
            }
        });
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        getDoctorListByNet();
    }

    @Override
    public void onClick(View v) {
        // The empty-status view and the share dialog both route clicks here, and the view id picks
        // the action.
        switch (v.getId()) {
            case R.id.empty_status_tv:
                mOptimumRecyclerView.showLoadingView();
                getDoctorListByNet();
                break;
            case R.id.send_tv:
                // Sends before closing the dialog; mSelectDoctor was set by the onItemClick that
                // opened it.
                sendShareMes();
                mShareIllnessDialog.dismiss();
                break;
        }
    }

    @Override
    public void onItemClick(View holder, int position, Doctor doctor) {
        mSelectDoctor = doctor;
        mShareIllnessDialog = new ShareIllnessDialog(this, doctor, this);
        mShareIllnessDialog.show();
    }


    public final void sendShareMes() {
        // The dialog is kept in mLoadingDialog so that onAfter can dismiss it.
        mLoadingDialog = LoadingDialog.newInstance(this, "发送中...", false);
        Map<String, String> map = new HashMap<>();
        // Only the doctor's uid varies between sends; type, zero length and empty content are
        // fixed, and mUUID comes from the base class.
        map.put("doctorUid", mSelectDoctor.getUid());
        map.put("type", "health_check_result");
        map.put("length", "0");
        map.put("content", "");
        InquiryController.INSTANCE.sendAloneChatMsg(map, null, mUUID, new GenericsCallback<SendChatMsgResponse>(this) {
            @Override
            public void onCallResponse(SendChatMsgResponse response) {
                // PushMesEvent is posted for other subscribers before the success toast is shown.
                postEvent(new PushMesEvent());
                showToast("发送成功");
            }

            @Override
            public void onCallError(int errorcode, String message, Call call, Exception e) {
                showToast(message);
            }

            @Override
            public void onAfter() {
                mLoadingDialog.dismiss();
            }
        });
    }

    public abstract class Presenter {}

}
