/*
 * Collects a family member's name, optional ID card number and relation to the logged-in user,
 * then submits them to add that member. The form writes into a bound AddFamilyMemberBody, and
 * onClick validates it before choosing a path. With no ID card the member is added directly. With
 * an ID card, checkIdCard first asks the reservation service whether the number belongs to a
 * doctor account; if it does, the user is asked to confirm before the add. A successful add posts
 * a FamilyMemberEvent and closes the screen. The footer text links to the user agreement and
 * privacy policy pages through clickable spans.
 */
package com.sq580.user.ui.activity.familymember;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.databinding.ActAddFamilyMemberBinding;
import com.sq580.user.entity.netbody.reservation.CheckIdCardIsDoctorBody;
import com.sq580.user.entity.netbody.sq580.familymemeber.AddFamilyMemberBody;
import com.sq580.user.entity.reservation.CheckIdCardIsDoctor;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.eventbus.sq580.familymemeber.FamilyMemberEvent;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.activity.webview.WebViewActivity;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.utils.EditTextUtil;
import com.sq580.user.utils.FamilyMemberUtil;
import com.sq580.user.utils.IdCardCheckUtil;
import com.sq580.user.widgets.popuwindow.option.RelationPop;

public class AddFamilyMemberActivity extends BaseActivity<ActAddFamilyMemberBinding> {
    public RelationPop mRelationPop;
    /**
     * The request body, also bound to the layout as the item. onClick reads the name and ID card
     * from it and fills in the householder id just before sending.
     */
    public AddFamilyMemberBody mAddFamilyMemberBody;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setAct(this);
        mAddFamilyMemberBody = new AddFamilyMemberBody();
        mBinding.setItem(mAddFamilyMemberBody);
        mBinding.nameEd.setFilters(EditTextUtil.spaceInputFilter(20));

        mRelationPop = new RelationPop();
        // The chosen option text is shown as is, and its relation code is stored through
        // FamilyMemberUtil.getRelation. A relation of 0 counts as not yet chosen in onClick.
        mRelationPop.initData((view, position, option) -> {
            mAddFamilyMemberBody.setRelation(FamilyMemberUtil.getRelation(option));
            mBinding.selectTv.setText(option);
        });

        SpannableString userSpan = new SpannableString("《示例用户协议》");
        userSpan.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(AppContext.getInstance().getResources().getColor(R.color.default_theme_color));
            }

            @Override
            public void onClick(@NonNull View widget) {
                // Opens the user agreement page in WebViewActivity. The bundle keys "hasTitle" and
                // "titileStr" are spelled as WebViewActivity reads them.
                Bundle bundle = WebViewActivity.newInstance(true, AddFamilyMemberActivity.this, "https://hybrid.example/user/MSUI/pages/protocol/user.html");
                bundle.putBoolean("hasTitle", true);
                bundle.putString("titileStr", "用户协议");
                readyGo(WebViewActivity.class, bundle);
            }
        }, 0, userSpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableString privacySpan = new SpannableString("《隐私政策》");
        privacySpan.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(AppContext.getInstance().getResources().getColor(R.color.default_theme_color));
            }

            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = WebViewActivity.newInstance(true, AddFamilyMemberActivity.this, "https://hybrid.example/user/MSUI/pages/protocol/privacy.html");
                bundle.putBoolean("hasTitle", true);
                bundle.putString("titileStr", "隐私政策");
                readyGo(WebViewActivity.class, bundle);
            }
        }, 0, privacySpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // A transparent highlight stops a tapped span from flashing a coloured background.
        mBinding.protocolTv.setHighlightColor(getResources().getColor(android.R.color.transparent));
        mBinding.protocolTv.append("以上信息将用于家庭医生签约相关服务。我们将依法采取必要的安全措施保护您的个人信息，详情可查阅");
        mBinding.protocolTv.append(userSpan);
        mBinding.protocolTv.append(privacySpan);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        mBinding.protocolTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sure_tv:
                // The name is rejected if it is empty, fails the Chinese-name rule, or is shorter
                // than two characters, so a one-character name fails even if it is valid Chinese.
                if (TextUtils.isEmpty(mAddFamilyMemberBody.getRealname()) || !ValidateUtil.isValidate(ValidateUtil.TYPE_CHINESE_NAME, mAddFamilyMemberBody.getRealname()) || mAddFamilyMemberBody.getRealname().length() < 2) {
                    showToast(getResources().getString(R.string.check_real_name_error));
                    return;
                }

                // The ID card is optional; it is checked only when present. IDCardValidate returns
                // a non-empty message for an invalid number, and the number is checked in upper
                // case, the same form that is later sent.
                if (!TextUtils.isEmpty(mAddFamilyMemberBody.getIdCard()) && !TextUtils.isEmpty(IdCardCheckUtil.IDCardValidate(mAddFamilyMemberBody.getIdCard().toUpperCase()))) {
                    showToast(getResources().getString(R.string.check_id_card_error));
                    return;
                }

                if (mAddFamilyMemberBody.getRelation() == 0) {
                    showToast("请选择关系");
                    return;
                }

                // Stores the upper-case form so the request carries exactly the string that passed
                // validation.
                if (!TextUtils.isEmpty(mAddFamilyMemberBody.getIdCard())) {
                    mAddFamilyMemberBody.setIdCard(mAddFamilyMemberBody.getIdCard().toUpperCase());
                }

                mAddFamilyMemberBody.setHouseholderId(TempBean.INSTANCE.getLoginInfo().getPersonId());

                // Without an ID card there is nothing to check against doctor accounts, so the add
                // goes ahead and opens its own loading dialog. With an ID card, checkIdCard opens
                // the dialog first.
                if (TextUtils.isEmpty(mAddFamilyMemberBody.getIdCard())) {
                    addFamilyMember(true);
                } else {
                    checkIdCard();
                }
                break;
            case R.id.select_tv:
                mRelationPop.show(getSupportFragmentManager());
                break;
        }
    }

    /**
     * Opens the loading dialog before the request, which addFamilyMember(false) later depends on.
     * If the number belongs to a doctor, the dialog is dismissed and the user must confirm. Only
     * the NEGATIVE action continues, and it passes true because the loading dialog is already
     * gone. Any other action just closes the prompt and leaves the form as it is.
     */
    public final void checkIdCard() {
        mLoadingDialog = LoadingDialog.newInstance(this, "添加账号中...", false);
        NetManager.INSTANCE.getReservationClient().checkIdCardIsDoctor(new CheckIdCardIsDoctorBody(mAddFamilyMemberBody.getIdCard())).compose(transformerOnMain()).subscribe(new Sq580Observer<CheckIdCardIsDoctor>(this) {
            @Override
            public void onResponse(CheckIdCardIsDoctor checkIdCardIsDoctor) {
                if (checkIdCardIsDoctor.isIsDoctor()) {
                    mLoadingDialog.dismiss();
                    showBaseDialog("同步提醒", "您此次添加的身份证号将同步修改到医生账号内，请确认是否添加？",
                            "取消", "确认", R.color.default_title_tv_color, R.color.default_theme_color,
                            (dialog, which) -> {
                                dialog.dismiss();
                                if (which == CustomDialogAction.NEGATIVE) {
                                    addFamilyMember(true);
                                }
                            });
                } else {
                    // Not a doctor: the loading dialog from this method is still showing, so
                    // addFamilyMember reuses it instead of creating another.
                    addFamilyMember(false);
                }
            }

            @Override
            public void onError(int errCode, String msg) {
                mLoadingDialog.dismiss();
                showToast(msg);
            }
        });
    }

    /**
     * isShowDialog must be true unless a loading dialog is already in mLoadingDialog, because
     * every callback dismisses mLoadingDialog. Success is handled in onComplete, since a Void
     * response carries no data to act on.
     */
    public final void addFamilyMember(boolean isShowDialog) {
        if (isShowDialog) {
            mLoadingDialog = LoadingDialog.newInstance(this, "添加账号中...", false);
        }
        NetManager.INSTANCE.getSq580Service().addFamilyMember(mAddFamilyMemberBody).compose(transformerOnMain()).subscribe(new Sq580Observer<Void>(this) {
            @Override
            public void onResponse(Void response) {

            }

            @Override
            public void onComplete() {
                mLoadingDialog.dismiss();
                showToast("添加成功");
                // Posting FamilyMemberEvent lets other screens that subscribe to it learn that the
                // member list has changed before this screen finishes.
                postEvent(new FamilyMemberEvent());
                finish();
            }

            @Override
            public void onError(int errCode, String msg) {
                // On failure the screen stays open with the form intact, so the user can correct
                // it and submit again.
                mLoadingDialog.dismiss();
                showToast(msg);
            }
        });
    }
}
