/*
 * Shows a waiting screen for a remote video consultation, bound to the InquiryDoctor passed in the
 * launch bundle. On entry it starts a three-minute countdown. If the countdown runs out, or the
 * user confirms leaving, quitWaiting sends a quit request with the room and remote ids. The screen
 * finishes once that request errors or completes. A RejectVideoEvent from the event bus closes the
 * screen after a short delay, while an AcceptVideoEvent is received but does nothing here. The
 * timer is cancelled in onDestroy so it cannot fire quitWaiting after the screen is gone.
 */
package com.sq580.user.ui.activity.telemedicine;

import android.os.Bundle;
import android.view.View;

import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.R;
import com.sq580.user.databinding.ActTelemedicineWaitingBinding;
import com.sq580.user.entity.netbody.sq580.telemedicine.RemoteInquireBody;
import com.sq580.user.entity.sq580.telemedicine.InquiryDoctor;
import com.sq580.user.eventbus.sq580.telemedicine.AcceptVideoEvent;
import com.sq580.user.eventbus.sq580.telemedicine.RejectVideoEvent;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.utils.MyCountDownTimer;
import com.sq580.user.utils.TalkingDataUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TelemedicineWaitingActivity extends BaseActivity<ActTelemedicineWaitingBinding> implements View.OnClickListener {
    /**
     * Total wait before giving up: 3 * 60 * 1000 = 180000 ms.
     */
    public final long COUNT_DOWN_TIME_VAL = 3 * 60 * 1000;

    public InquiryDoctor mInquiryDoctor;

    public MyCountDownTimer mCountDownTimer;

    /**
     * The bundle key here must match the one read in getBundleExtras; otherwise mInquiryDoctor
     * stays null and quitWaiting throws when it reads the ids.
     */
    public static void newInstance(BaseCompatActivity baseCompatActivity, InquiryDoctor inquiryDoctor) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("telemedicineWaitingDoctor", inquiryDoctor);
        baseCompatActivity.readyGo(TelemedicineWaitingActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        mInquiryDoctor = (InquiryDoctor) extras.getSerializable("telemedicineWaitingDoctor");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        TalkingDataUtil.onEvent("homepage", "首页-远程视频接通数");
        mBinding.setWaitAct(this);
        mBinding.setItem(mInquiryDoctor);

        startCountDownTimer();
    }

    /**
     * Hardware back goes through the same confirmation as the back icon instead of closing at
     * once.
     */
    @Override
    public void onBackPressedSupport() {
        clickBack();
    }

    @Override
    public void onDestroy() {
        stopCountDownTimer();
        super.onDestroy();
    }

    public final void clickBack() {
        showWarningDialog("确认要离开？",
                "当前正在接入医生问诊，是否重新连接？", "确认离开", "取消", (dialog, action) -> {
                    dialog.dismiss();
                    if (action == CustomDialogAction.POSITIVE) {
                        quitWaiting();
                    }
                });
    }

    public final void stopCountDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    public final void startCountDownTimer() {
        // Cancelling any earlier timer first keeps at most one countdown live, so a repeated call
        // cannot run quitWaiting twice.
        stopCountDownTimer();
        // onTick is empty; only onFinish acts, after COUNT_DOWN_TIME_VAL has elapsed.
        mCountDownTimer = new MyCountDownTimer(COUNT_DOWN_TIME_VAL, 30 * 60 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                showToast("医生正忙请稍后接入");
                quitWaiting();
            }
        };
        mCountDownTimer.start();
    }

    public final void quitWaiting() {
        mLoadingDialog = LoadingDialog.newInstance(this, "离开中...", false);
        // The quit request needs both the room id and the remote id of the doctor; the response
        // body is ignored.
        NetManager.INSTANCE.getSq580Service().quitVideo(new RemoteInquireBody(mInquiryDoctor.getRoomid(), mInquiryDoctor.getRemoteId()))
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<Void>(this) {
                    @Override
                    public void onResponse(Void responseBody) {

                    }

                    // Finishing on both error and completion closes the screen whether or not the
                    // server accepted the quit.
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        finish();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_iv) {
            clickBack();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rejectEvent(RejectVideoEvent rejectVideoEvent) {
        showToast("医生正忙请稍后接入");
        // Finishes after 500 ms instead of at once, so the toast is shown before the screen
        // closes.
        mHandler.postDelayed(this::finish, 500);
    }

    /**
     * Subscribed but empty, so an accepted call leaves this screen unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void acceptEvent(AcceptVideoEvent acceptVideoEvent) {
    }
}
