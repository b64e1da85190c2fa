/*
 * Lets the user rate a service-package order with one to five stars and submit the rating. The
 * order arrives as a Serializable extra through newInstance and getBundleExtras. initViews builds
 * the request body from the order id and gives the body and this activity to data binding. Star
 * clicks routed to onClick set the score and replay the animation for the first N stars. The
 * header's right button sends the body only once a score is set, and on success an EvaluateEvent
 * is posted and the screen closes.
 */
package com.sq580.user.ui.activity.servicepackage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.R;
import com.sq580.user.databinding.ActEvaluateBinding;
import com.sq580.user.entity.netbody.sq580.servicepack.ConductEvaluateBody;
import com.sq580.user.entity.sq580.servicepackage.ServicePackageOrder;
import com.sq580.user.eventbus.servicepackage.EvaluateEvent;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class EvaluateActivity extends BaseActivity<ActEvaluateBinding> {
    /**
     * Request body shared with the layout through binding. startAnim writes the score into it and
     * conductEvaluate sends it.
     */
    public ConductEvaluateBody mEvaluateBody;
    /**
     * Star views in the order passed to initAnim, so index i is the star for score i + 1.
     */
    public List<LottieAnimationView> mLottieAnimationViewList;

    public ServicePackageOrder mServicePackageOrder;

    public static void newInstance(BaseCompatActivity activity, ServicePackageOrder servicePackageOrder) {
        Bundle bundle = new Bundle();
        // This key must match the one read in getBundleExtras.
        bundle.putSerializable("servicePackageOrder", servicePackageOrder);
        activity.readyGo(EvaluateActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mServicePackageOrder = (ServicePackageOrder) extras.getSerializable("servicePackageOrder");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Needs mServicePackageOrder to be set from the extras before this runs.
        mEvaluateBody = new ConductEvaluateBody(mServicePackageOrder.getOrderId());

        // 初始化页面信息
        mBinding.customHead.getTitleTv().setText(mServicePackageOrder.getPackName());
        mBinding.setPackageName(mServicePackageOrder.getPackName());
        mBinding.setAct(this);
        mBinding.setEvaluateBody(mEvaluateBody);

        // Created before initAnim, which appends to it.
        mLottieAnimationViewList = new ArrayList<>();
        // 初始化动画
        initAnim(mBinding.animStart1, mBinding.animStart2, mBinding.animStart3, mBinding.animStart4, mBinding.animStart5);

        mBinding.customHead.getRightTv()
                .setOnClickListener(v -> {
                    // Submission is refused while the score is zero or less. Tapping a star sets
                    // it to a value from 1 to 5.
                    if (mEvaluateBody.getScore() <= 0) {
                        showToast("请为服务包评分");
                    } else {
                        conductEvaluate();
                    }
                });
    }

    public void conductEvaluate() {
        // The dialog is kept in the shared field so both the success and error callbacks can
        // dismiss it.
        mLoadingDialog = LoadingDialog.newInstance(this, "评分中...", false);

        NetManager.INSTANCE.getSq580Service().conductEvaluate(mEvaluateBody)
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<Void>(this) {
                    @Override
                    public void onResponse(Void response) {
                    }

                    @Override
                    public void onComplete() {
                        mLoadingDialog.dismiss();
                        showToast(getString(R.string.service_pack_evaluate_success));
                        // Reports the order's evaluation count plus one; for example, 2 becomes 3.
                        postEvent(new EvaluateEvent(mServicePackageOrder.getEvaluateCount() + 1));
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mLoadingDialog.dismiss();
                        showToast(msg);
                    }
                });
    }

    /**
     * Each star id maps to its score, and ids not listed are ignored.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.anim_start_1:
                startAnim(1);
                break;
            case R.id.anim_start_2:
                startAnim(2);
                break;
            case R.id.anim_start_3:
                startAnim(3);
                break;
            case R.id.anim_start_4:
                startAnim(4);
                break;
            case R.id.anim_start_5:
                startAnim(5);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the typed length against a 200-character count. Null or empty text shows 0/200.
     */
    public void onTextChanged(CharSequence charSequence) {
        if (TextUtils.isEmpty(charSequence)) {
            mBinding.countTv.setText("0/200");
        } else {
            mBinding.countTv.setText(charSequence.length() + "/200");
        }
    }

    /**
     * 初始化动画列表
     *
     * @param views 动画数组
     */
    public final void initAnim(LottieAnimationView... views) {
        for (LottieAnimationView animationView : views) {
            mLottieAnimationViewList.add(animationView);
            // Every star loads the same animation asset, and playing it is left to startAnim.
            animationView.setAnimation("lottiefiles.com - Favorite Star.json");
        }
    }

    /**
     * 开始播放动画
     *
     * @param position 评分
     */
    private void startAnim(int position) {
        mEvaluateBody.setScore(position);
        for (int i = 0; i < mLottieAnimationViewList.size(); i++) {
            LottieAnimationView lottieView = mLottieAnimationViewList.get(i);
            // 取消播放动画
            lottieView.cancelAnimation();
            // 进度重置
            lottieView.setProgress(0);
            // Every star is first reset to its start frame. For a score of 3, only the stars at
            // indexes 0, 1 and 2 then play, and stars 3 and 4 stay at frame 0.
            if (i < position) {
                lottieView.playAnimation();
            }
        }
    }

    /**
     * 停止所有动画
     */
    private void stopAnim() {
        // Only stars still running are cancelled, so finished ones stay on their current frame.
        for (LottieAnimationView lottieView : mLottieAnimationViewList) {
            if (lottieView.isAnimating()) {
                lottieView.cancelAnimation();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels any running star animations once the screen is stopped.
        stopAnim();
    }
}
