/*
 * Shows one service record as a confirmation card, followed by either a star-rating submit form or
 * the list of past evaluations, and sends confirm, reject and evaluation requests for it.
 * getBundleExtras must store the record before initViews builds the adapter and calls initData.
 * initData turns the record into the adapter's row list, and getItemViewType picks a layout for
 * each row. The submit row's binding and its five star views are cached in fields so that click
 * handling, the character counter and onStop can reach them. Successful network replies change the
 * record, rebuild the rows and post events for other screens.
 */
package com.sq580.user.ui.activity.servicepackage;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.SparseIntArray;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.databinding.ActServiceItemEvaluateBinding;
import com.sq580.user.databinding.ItemDbConfirmServiceBinding;
import com.sq580.user.databinding.ItemDbPictureBinding;
import com.sq580.user.databinding.ItemDbServiceEvaluateBinding;
import com.sq580.user.databinding.ItemDbServiceSubmitEvaluateBinding;
import com.sq580.user.entity.netbody.sq580.servicepack.ServiceConfirmOrRejectBody;
import com.sq580.user.entity.netbody.sq580.servicepack.ServiceRecordEvaluationBody;
import com.sq580.user.entity.sq580.servicepackage.ServiceEvaluateInfo;
import com.sq580.user.entity.sq580.servicepackage.ServiceRecord;
import com.sq580.user.entity.sq580.servicepackage.ServiceRecordConfirm;
import com.sq580.user.eventbus.servicepackage.CanEvaluatePkgEvent;
import com.sq580.user.eventbus.servicepackage.ServiceConfirmEvent;
import com.sq580.user.eventbus.servicepackage.ServiceScoreEvent;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.ui.base.ImageBrowserCountActivity;
import com.sq580.user.utils.SpannableUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价 + 反馈页面
 */
public class ServiceItemEvaluateActivity extends BaseActivity<ActServiceItemEvaluateBinding> implements OnItemClickListener<ServiceEvaluateInfo> {
    /**
     * Source record passed in the bundle; its status and evaluate list decide which rows exist and
     * which layout each row uses.
     */
    public ServiceRecord mServiceRecord;

    /**
     * Mixed-layout adapter; row 0 is always the service confirmation card.
     */
    public BaseMixtureDBAdapter<ServiceEvaluateInfo> mAdapter;
    /**
     * Row data rebuilt by initData: the header built from mServiceRecord, then either the past
     * evaluations or one blank placeholder.
     */
    public List<ServiceEvaluateInfo> mEvaluateInfoList;
    /**
     * The five star views of the submit row, cleared and refilled on each bind so startAnim and
     * stopAnim only act on the row on screen.
     */
    public List<LottieAnimationView> mLottieAnimationViewList;
    /**
     * Request body for a new evaluation, created with the record id; startAnim writes the score
     * and the submit layout binds to it.
     */
    public ServiceRecordEvaluationBody mEvaluationBody;
    /**
     * Counter colours: theme colour once text is entered, gray when the field is empty.
     */
    public ForegroundColorSpan mThemeColorSpan;
    public ForegroundColorSpan mGrayColorSpan;
    /**
     * Set only when the submit row is bound; onTextChanged uses it, so it needs that row to have
     * been bound first.
     */
    public ItemDbServiceSubmitEvaluateBinding mSubmitEvaluateBinding;

    /**
     * The "serviceRecord" key must match the one read in getBundleExtras.
     */
    public static void newInstance(BaseCompatActivity baseCompatActivity, ServiceRecord serviceRecord) {
        Bundle b = new Bundle();
        b.putSerializable("serviceRecord", serviceRecord);
        baseCompatActivity.readyGo(ServiceItemEvaluateActivity.class, b);
    }

    @Override
    public void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        // Read here so that initViews can use the record; a missing extra would make initViews
        // fail on its first use of mServiceRecord.
        mServiceRecord = (ServiceRecord) bundle.getSerializable("serviceRecord");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mEvaluateInfoList = new ArrayList<>();
        mLottieAnimationViewList = new ArrayList<>();
        // Needs mServiceRecord, so it must stay after getBundleExtras has run.
        mEvaluationBody = new ServiceRecordEvaluationBody(mServiceRecord.getId());
        mBinding.customHead.findViewById(R.id.custom_toolbar_rl).setBackgroundColor(getResources().getColor(R.color.default_theme_color));
        mBinding.customHead.getTitleTv().setText(mServiceRecord.getItemName());
        mBinding.customHead.getTitleTv().setTextColor(ContextCompat.getColor(this, android.R.color.white));
        mThemeColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.default_theme_color));
        mGrayColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.default_content_tv_color));

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Maps view type to layout: 0 confirm card, 1 submit form, 2 evaluation display.
        SparseIntArray sa = new SparseIntArray();
        sa.put(0, R.layout.item_db_confirm_service);
        sa.put(1, R.layout.item_db_service_submit_evaluate);
        sa.put(2, R.layout.item_db_service_evaluate);
        mAdapter = new BaseMixtureDBAdapter<ServiceEvaluateInfo>(this, sa) {
            @Override
            public int getItemViewType(int position) {
                if (position == 0) {
                    return 0;
                }
                if (!ValidateUtil.isValidate(mServiceRecord.getEvaluateList())) {
                    return 1;
                }
                return 2;
            }
        };
        // Binds each row by the concrete binding class, not by viewType.
        mAdapter.setDecorator((holder, position, viewType) -> {
            if (holder.getBinding() instanceof ItemDbConfirmServiceBinding) {
                ItemDbConfirmServiceBinding confirmServiceBinding = (ItemDbConfirmServiceBinding) holder.getBinding();
                // Disables the confirm button once the service is confirmed (status 2).
                if (mAdapter.getItem(0).getServiceStatus() == 2) {
                    confirmServiceBinding.confirmedUtv.setEnabled(false);
                }
                confirmServiceBinding.imgRv.setNestedScrollingEnabled(false);
                confirmServiceBinding.imgRv.setLayoutManager(new GridLayoutManager(this, 3));
                // Tapping a thumbnail opens the browser on the full-size attachment list at the
                // same index, while the grid itself shows the small attachments.
                BaseDBAdapter<String> baseDBSquareAdapter = new BaseDBAdapter<String>((view, position1, item) -> {
                    ImageBrowserCountActivity.startImageBrowser(this, position1, (ArrayList<String>) mAdapter.getData().get(position).getAttachments(), false);
                }, R.layout.item_db_picture);
                baseDBSquareAdapter.setDecorator((holder1, position1, viewType1) -> {
                    if (holder1.getBinding() instanceof ItemDbPictureBinding) {
                        ItemDbPictureBinding itemDbPictureBinding = (ItemDbPictureBinding) holder1.getBinding();
                        itemDbPictureBinding.setHasDel(false);
                    }
                });
                confirmServiceBinding.imgRv.setAdapter(baseDBSquareAdapter);
                // Only row 0 ever gets this binding, so position indexes the header item.
                baseDBSquareAdapter.update(mEvaluateInfoList.get(position).getSmallAttachments());
            } else if (holder.getBinding() instanceof ItemDbServiceSubmitEvaluateBinding) {
                mSubmitEvaluateBinding = (ItemDbServiceSubmitEvaluateBinding) holder.getBinding();
                // Clearing first stops repeated binds from adding the same stars twice, which
                // would shift startAnim's index-to-score mapping.
                mLottieAnimationViewList.clear();
                initAnim(true, mSubmitEvaluateBinding.submitEvaluateStart1, mSubmitEvaluateBinding.submitEvaluateStart2, mSubmitEvaluateBinding.submitEvaluateStart3, mSubmitEvaluateBinding.submitEvaluateStart4, mSubmitEvaluateBinding.submitEvaluateStart5);
                mSubmitEvaluateBinding.setAct(this);
                mSubmitEvaluateBinding.setBody(mEvaluationBody);
            } else if (holder.getBinding() instanceof ItemDbServiceEvaluateBinding) {
                ItemDbServiceEvaluateBinding itemDbServiceEvaluateBinding = (ItemDbServiceEvaluateBinding) holder.getBinding();
                // Evaluation rows are not added to mLottieAnimationViewList, so taps and onStop
                // never touch them; they show a fixed score.
                initAnim(false, itemDbServiceEvaluateBinding.animStart1, itemDbServiceEvaluateBinding.animStart2, itemDbServiceEvaluateBinding.animStart3, itemDbServiceEvaluateBinding.animStart4, itemDbServiceEvaluateBinding.animStart5);
                startAnimIsEvaluate(mAdapter.getItem(position).getEvaluateScore(), itemDbServiceEvaluateBinding.animStart1, itemDbServiceEvaluateBinding.animStart2, itemDbServiceEvaluateBinding.animStart3, itemDbServiceEvaluateBinding.animStart4, itemDbServiceEvaluateBinding.animStart5);
            }
        });
        mBinding.recyclerView.setAdapter(mAdapter);

        // Must follow setAdapter because initData pushes rows through mAdapter.
        initData();
    }

    /**
     * Rebuilds all rows from mServiceRecord; it is called again after a successful evaluation so
     * that the submit form turns into evaluation rows.
     */
    private void initData() {
        mEvaluateInfoList.clear();
        ServiceEvaluateInfo serviceEvaluateInfo = new ServiceEvaluateInfo(mServiceRecord.getDoctorName(), mServiceRecord.getServiceTime(), mServiceRecord.getRemark(), mServiceRecord.getServiceStatus());
        serviceEvaluateInfo.setShowEnclosure(mServiceRecord.isShowEnclosure());
        serviceEvaluateInfo.setSmallAttachments(mServiceRecord.getSmallAttachments());
        serviceEvaluateInfo.setAttachments(mServiceRecord.getAttachments());
        serviceEvaluateInfo.setCollectCode(mServiceRecord.getCollectCode());
        serviceEvaluateInfo.setCollectData(mServiceRecord.getCollectData());
        mEvaluateInfoList.add(serviceEvaluateInfo);
        // Only a confirmed service (status 2) gets rows below the header; other statuses show the
        // confirm card alone.
        if (serviceEvaluateInfo.getServiceStatus() == 2) {
            if (ValidateUtil.isValidate(mServiceRecord.getEvaluateList())) {
                mEvaluateInfoList.addAll(mServiceRecord.getEvaluateList());
            } else {
                // Blank placeholder that getItemViewType shows as the submit form, since the
                // evaluate list is empty on this branch.
                mEvaluateInfoList.add(new ServiceEvaluateInfo());
            }
        }
        mAdapter.update(mEvaluateInfoList);
    }

    /**
     * Wraps the whole string in one bold span; an empty string gets a zero-length span.
     */
    public final SpannableStringBuilder setSpannableBuilder(String string) {
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(string).setSpan(styleSpan, 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Handles clicks from all three row layouts, told apart by view id.
     */
    @Override
    public void onItemClick(View view, int position, ServiceEvaluateInfo serviceEvaluateInfo) {
        switch (view.getId()) {
            case R.id.confirm_service_utv://确认服务
                // Only the positive action sends the request; any other action just closes the
                // dialog.
                showBaseDialog(setSpannableBuilder("确认已经享受家庭医生发起的服务"), setSpannableBuilder("确认"), "取消", R.color.default_theme_color, R.color.default_content_tint_tv_color, (dialog, action) -> {
                    dialog.dismiss();
                    if (action == CustomDialogAction.POSITIVE) {
                        confirmOrRejectService("1");
                    }
                });
                break;
            case R.id.abnormal_utv://异常反馈
                showBaseDialog(setSpannableBuilder("异常反馈"), "反馈尚未接受该服务，确认后该项服务记录将清空，请问是否确认反馈服务异常？", setSpannableBuilder("确认"), "取消", R.color.default_red_text_color, R.color.default_content_tint_tv_color, (dialog, action) -> {
                    dialog.dismiss();
                    if (action == CustomDialogAction.POSITIVE) {
                        confirmOrRejectService("0");
                    }
                });
                break;
            // Each star id sets the score to its ordinal, 1 to 5.
            case R.id.submit_evaluate_start_1:
                startAnim(1);
                break;
            case R.id.submit_evaluate_start_2:
                startAnim(2);
                break;
            case R.id.submit_evaluate_start_3:
                startAnim(3);
                break;
            case R.id.submit_evaluate_start_4:
                startAnim(4);
                break;
            case R.id.submit_evaluate_start_5:
                startAnim(5);
                break;
            case R.id.submit_evaluation_utv:
                // A score of zero or below is refused with a toast, so a star must be tapped
                // before conductEvaluate runs.
                if (mEvaluationBody.getEvaluateScore() <= 0) {
                    showToast("请为服务记录评分");
                    return;
                }
                conductEvaluate();
                break;
        }
    }

    /**
     * 确认还是反馈服务
     */
    public final void confirmOrRejectService(final String operate) {
        // Picks the loading text for operate "1" (confirm) or "0" (reject); any other value leaves
        // mLoadingDialog unchanged.
        switch (operate) {
            case "1":
                mLoadingDialog = LoadingDialog.newInstance(ServiceItemEvaluateActivity.this, "确认中...", false);
                break;
            case "0":
                mLoadingDialog = LoadingDialog.newInstance(ServiceItemEvaluateActivity.this, "反馈中...", false);
                break;
        }

        // The record id is sent as a string together with the operation and the doctor code.
        ServiceConfirmOrRejectBody serviceConfirmOrRejectBody = new ServiceConfirmOrRejectBody(String.valueOf(mServiceRecord.getId()), operate, mServiceRecord.getDoctorCode());

        NetManager.INSTANCE.getSq580Service()
                .serviceConfirmOrReject(serviceConfirmOrRejectBody)
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<ServiceRecordConfirm>(this) {
                    @Override
                    public void onResponse(ServiceRecordConfirm body) {
                        setConfirmOrReject(operate, body);
                    }

                    @Override
                    public void onComplete() {
                        if (operate.equals("0")) {
                            setConfirmOrReject(operate, null);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        mLoadingDialog.dismiss();
                        showToast(errorMessage);
                    }
                });
    }

    /**
     * 设置提交服务记录后返回的数据展示
     *
     * @param operate 标识
     */
    public final void setConfirmOrReject(String operate, ServiceRecordConfirm serviceEvaluateInfo) {
        // Closes the dialog made in confirmOrRejectService before any state change.
        mLoadingDialog.dismiss();
        switch (operate) {
            case "1":
                // Changes the record and the header row together, so the header's decorator
                // disables the confirm button on rebind.
                mServiceRecord.setServiceStatus(2);
                mAdapter.getItem(0).setServiceStatus(mServiceRecord.getServiceStatus());
                // Appends the blank row; with no evaluations yet it shows as the submit form.
                mAdapter.add(new ServiceEvaluateInfo());
                mAdapter.notifyDataSetChanged();
                postEvent(new ServiceConfirmEvent(mServiceRecord.getServiceStatus()));
                // A null reply body or a false flag skips the package event; the confirm event
                // above is posted in every case.
                if (serviceEvaluateInfo != null && serviceEvaluateInfo.getCanEvaluate()) {
                    postEvent(new CanEvaluatePkgEvent());
                }
                break;
            case "0":
                // Reject posts status 1 and closes the screen instead of updating the rows.
                postEvent(new ServiceConfirmEvent(1));
                finish();
                break;
        }
    }

    /**
     * 评分
     */
    public void conductEvaluate() {
        // Sends mEvaluationBody with the score from startAnim and whatever the submit layout has
        // bound into it.
        mLoadingDialog = LoadingDialog.newInstance(ServiceItemEvaluateActivity.this, "评价中...", false);

        NetManager.INSTANCE.getSq580Service()
                .serviceRecordEvaluate(mEvaluationBody)
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<ServiceEvaluateInfo>(this) {
                    @Override
                    public void onResponse(ServiceEvaluateInfo body) {
                        mLoadingDialog.dismiss();
                        showToast(getString(R.string.service_pack_evaluate_success));
                        // New evaluation goes first (index 0); an empty or missing list is
                        // replaced by a new one-item list.
                        if (ValidateUtil.isValidate(mServiceRecord.getEvaluateList())) {
                            mServiceRecord.getEvaluateList().add(0, body);
                        } else {
                            List<ServiceEvaluateInfo> evaluateInfoList = new ArrayList<>();
                            evaluateInfoList.add(body);
                            mServiceRecord.setEvaluateList(evaluateInfoList);
                        }
                        // The evaluate list is now non-empty, so the rebuilt rows after the header
                        // use type 2 instead of the submit form.
                        initData();
                        //评分成功,分发到服务包的评分,重新赋值数据
                        postEvent(new ServiceScoreEvent(mServiceRecord.getEvaluateList()));
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        mLoadingDialog.dismiss();
                        showToast(errorMessage);
                    }
                });
    }

    /**
     * Updates the "count/200" label from the current input. Example: 12 characters gives "12/200"
     * with "12" passed as the theme-coloured part; empty input gives "0/200" in gray.
     */
    public void onTextChanged(CharSequence s) {
        boolean is0 = TextUtils.isEmpty(s);
        String stringBuilder = (is0 ? "0" : s.length() + "") + "/200";
        String toSpanString = is0 ? "0" : s.length() + "";
        mSubmitEvaluateBinding.countTv.setText(SpannableUtil.changeTextColor(is0 ? mGrayColorSpan : mThemeColorSpan, stringBuilder, toSpanString));
    }

    /**
     * 初始化评分动画
     *
     * @param isAdd 是否需要添加进集合
     * @param views 动画view
     */
    public final void initAnim(boolean isAdd, LottieAnimationView... views) {
        // With isAdd false the views only get the animation asset and are not tracked.
        for (LottieAnimationView animationView : views) {
            if (isAdd) {
                mLottieAnimationViewList.add(animationView);
            }
            // Every star loads the same Lottie asset from the app's assets.
            animationView.setAnimation("lottiefiles.com - Favorite Star.json");
        }
    }

    /**
     * 点击之后开启动画
     *
     * @param position 当前需要开启的动画位置
     */
    public final void startAnim(int position) {
        // The tapped star's ordinal becomes the score, which the submit check needs to be above
        // zero.
        mEvaluationBody.setEvaluateScore(position);
        // Resets every star to the start, then plays only the first `position` stars. Example:
        // startAnim(3) plays indexes 0 to 2 and leaves stars 4 and 5 empty.
        for (int i = 0; i < mLottieAnimationViewList.size(); i++) {
            LottieAnimationView animationView = mLottieAnimationViewList.get(i);
            animationView.cancelAnimation();
            animationView.setProgress(0);
            if (i < position) {
                animationView.playAnimation();
            }
        }
    }

    /**
     * 已经提交过评分了
     *
     * @param evaluateScore 评分
     * @param views         评分view
     */
    public final void startAnimIsEvaluate(int evaluateScore, LottieAnimationView... views) {
        // Shows a saved score without playing: the first evaluateScore stars jump to the end
        // frame. Example: score 4 fills four stars; a score of 0 or less fills none, and 5 or more
        // fills all.
        for (int i = 0; i < views.length; i++) {
            LottieAnimationView lottieAnimationView = views[i];
            lottieAnimationView.cancelAnimation();
            lottieAnimationView.setProgress(0);
            if (i < evaluateScore) {
                lottieAnimationView.setProgress(1);
            }
        }
    }

    /**
     * 停止评分动画
     */
    public final void stopAnim() {
        // Only cancels tracked submit-row stars that are still running; evaluation rows hold
        // static frames.
        for (LottieAnimationView animationView : mLottieAnimationViewList) {
            if (animationView.isAnimating()) {
                animationView.cancelAnimation();
            }
        }
    }

    /**
     * Stops star animations when the screen is no longer visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopAnim();
    }
}
