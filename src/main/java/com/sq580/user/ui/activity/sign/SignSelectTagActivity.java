/*
 * Drives the last step of signing with a doctor: the user picks up to eight resident tags, may
 * pick service packages on another screen, ticks the notice or protocol box and hand-writes a
 * signature. getBundleExtras must run before initViews, which unpacks the passed UserSignInfoData
 * into mSignBody, mUserSignInfo and the hospital name that every later method reads. Tag and
 * package choices are written back into mSignBody, so the body that goSign uploads reflects them.
 * goSign saves the signature as a PNG and posts it with the body fields, then refreshes sign info
 * or buys packages before opening SignActivity. The signature bitmap arrives either from the
 * popup's commit callback or from a SignBitmapEvent.
 */
package com.sq580.user.ui.activity.sign;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.sq580.lib.easynet.callback.BaseResponse;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.net.util.RxNetUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.common.Constants;
import com.sq580.user.controller.Sq580Controller;
import com.sq580.user.databinding.ActSignSelectTagBinding;
import com.sq580.user.entity.netbody.sq580.BaseBody;
import com.sq580.user.entity.netbody.sq580.SignBody;
import com.sq580.user.entity.netbody.sq580.servicepack.SignBuyServicePackageBody;
import com.sq580.user.entity.netbody.sq580.sign.UserSignInfo;
import com.sq580.user.entity.netbody.sq580.sign.UserSignInfoData;
import com.sq580.user.entity.sq580.LoginInfo;
import com.sq580.user.entity.UserInfo;
import com.sq580.user.entity.sq580.sign.BdEnterSignSelectServicePackBody;
import com.sq580.user.entity.sq580.v3.tag.Tag;
import com.sq580.user.entity.sq580.v3.tag.TagResult;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.entity.webview.SignedStatus;
import com.sq580.user.eventbus.RefreshHeadEvent;
import com.sq580.user.eventbus.SignBitmapEvent;
import com.sq580.user.eventbus.sq580.sign.SelectSignServicePackageEvent;
import com.sq580.user.eventbus.sq580.sign.UserSignSuccessEvent;
import com.sq580.user.manager.sign.SignManager;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.utils.IdCardCheckUtil;
import com.sq580.user.utils.ShopFormatUtil;
import com.sq580.user.utils.SignUtil;
import com.sq580.user.utils.SpannableUtil;
import com.sq580.user.widgets.popuwindow.handsign.HandWriteSignPop;
import com.sq580.user.widgets.popuwindow.option.rv.RecyclerViewPop;
import com.sq580.user.widgets.popuwindow.option.rv.RvOption;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the item click listener for the tag popup and as the click handler for every view bound
 * through setClick and the empty status view.
 */
public class SignSelectTagActivity extends BaseActivity<ActSignSelectTagBinding> implements OnItemClickListener<Tag>, View.OnClickListener
{
    public UserSignInfo mUserSignInfo;
    public SignBody mSignBody;
    public HandWriteSignPop mHandWriteSignPop;
    public RecyclerViewPop<Tag> mRecyclerViewPop;
    /**
     * Fetched once from the server and then reused, so reopening the tag popup shows the selection
     * flags kept on these Tag objects.
     */
    public List<Tag> mTagList;
    /**
     * Number of tags marked selected; showTagDialog rebuilds it from the flags and onItemClick
     * keeps it in step so the cap of eight holds.
     */
    public int mSelectTagCount;
    /**
     * Holds the chosen service packages; whether its data is empty decides what the package screen
     * is opened with.
     */
    public BaseDBAdapter mServicePackageAdapter;
    public UserSignInfoData mUserSignInfoData;
    public String mSignHospitalName;

    public static void newInstance(BaseCompatActivity baseCompatActivity, UserSignInfoData userSignInfoData)
    {
        Bundle bundle = new Bundle();
        // The key must match the one getBundleExtras reads.
        bundle.putSerializable("userSignInfoData", userSignInfoData);
        baseCompatActivity.readyGo(SignSelectTagActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras)
    {
        super.getBundleExtras(extras);
        // initViews dereferences this without a check, so the activity has to be started through
        // newInstance.
        mUserSignInfoData = (UserSignInfoData)extras.getSerializable("userSignInfoData");
    }

    @Override
    public void initViews(Bundle savedInstanceState)
    {
        mSignBody = mUserSignInfoData.getSignBody();
        mUserSignInfo = mUserSignInfoData.getUserSignInfo();
        mSignHospitalName = mUserSignInfoData.getHospitalStr();

        mBinding.setClick(this);
        mBinding.setSignBody(mSignBody);

        // The same needCheckSignProtocol result that picks the protocol wording also drives this
        // binding flag.
        mBinding.setIsYzSocial(SignManager.INSTANCE.getSignManager().needCheckSignProtocol());
        mBinding.signNoticeTv.setText(getSignProtocolStr());

        mHandWriteSignPop = new HandWriteSignPop(SignSelectTagActivity.this, this);
        // The popup's commit hands the drawn bitmap straight to goSign.
        mHandWriteSignPop.setSignCommit(this :: goSign);
        // Clearing on dismiss makes each reopening start with a blank pad.
        mHandWriteSignPop.setOnDismissListener(() -> mHandWriteSignPop.clear());

        mRecyclerViewPop = new RecyclerViewPop<>();
        mServicePackageAdapter = new BaseDBAdapter<>(R.layout.item_db_sign_service_package);
        mBinding.servicePackageRv.setLayoutManager(new LinearLayoutManager(SignSelectTagActivity.this));
        // Nested scrolling is turned off so the package list scrolls with the outer page instead
        // of on its own.
        mBinding.servicePackageRv.setNestedScrollingEnabled(false);
        mBinding.servicePackageRv.setAdapter(mServicePackageAdapter);
        // The empty view click goes to onClick, where it retries getTags.
        mBinding.statusView.setEmptyClick(this);
    }

    /*------------view------------*/

    public final SpannableStringBuilder getSignProtocolStr()
    {
        // Only the protocol label gets this theme colour, because it is passed as the text to
        // colour in changeTextColor.
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.default_theme_color));
        String protocol = "签约须知";
        boolean needCheckSignProtocol = SignManager.INSTANCE.getSignManager().needCheckSignProtocol();
        if (needCheckSignProtocol)
        {
            protocol = "《签约协议》";
        }
        // The label, formatted start time and fixed wording are joined first, and the year count
        // from getValidVal then fills the single %d.
        return SpannableUtil.changeTextColor(span, String.format(protocol + "，生效时间为" + SignUtil.getStartTime(mSignBody.getStartTime()) + "，期限为%d年，" + "解约需医生同意", getValidVal()), protocol);
    }

    public final int getValidVal()
    {
        // Years of validity: expiry months divided by 12 and floored at one, e.g. 30 months gives
        // 2, 6 months gives 0 and so 1, and no sign config gives 1.
        int validVal = 1;
        if (TempBean.INSTANCE.getSignConfig() != null)
        {
            validVal = Math.max(1, TempBean.INSTANCE.getSignConfig().getExpiryMonth() / 12);
        }
        return validVal;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.empty_status_tv:
                getTags();
                break;
            case R.id.sign_notice_tv:
                // The instruction page title follows the same protocol-or-notice choice as the
                // label, and the socialId goes with it.
                InstructionActivity.newInstance(this, SignManager.INSTANCE.getSignManager().needCheckSignProtocol() ? "签约协议" : "签约须知", mUserSignInfo.getSocialId());
                break;
            case R.id.orientation_tv:
                readyGo(LandscapeInputActivity.class);
                // The popup is closed while landscape input is open; handleSignBitmapEvent can
                // show it again.
                mHandWriteSignPop.dismiss();
                break;
            case R.id.sign_tv:
                // Signing needs the read box ticked; the error toast wording follows the
                // protocol-or-notice mode.
                if (!mBinding.readCx.isChecked())
                {
                    if (SignManager.INSTANCE.getSignManager().needCheckSignProtocol())
                    {
                        showToast(getResources().getString(R.string.check_sign_protocol_error));
                    }
                    else
                    {
                        showToast(getResources().getString(R.string.check_sign_notice_error));
                    }
                }
                else
                {
                    mHandWriteSignPop.showPopupWindow();
                }
                break;
            case R.id.select_tag_ll:
                // Tags are loaded only on first use; later opens reuse mTagList with its
                // selections.
                if (ValidateUtil.isValidate(mTagList))
                {
                    showTagDialog();
                }
                else
                {
                    getTags();
                }
                break;
            case R.id.select_service_package_ll:
                String selectedId = "";
                // The tag string is passed as selectedId only while no package has been chosen
                // yet; otherwise it stays empty and the current package list is passed.
                if (!ValidateUtil.isValidate(mServicePackageAdapter.getData()))
                {
                    selectedId = mSignBody.getTagStr();
                }
                SignSelectServicePackageActivity.newInstance(this, new BdEnterSignSelectServicePackBody(selectedId, mUserSignInfo.getSocialId(), mServicePackageAdapter.getData()));
                break;
            default:
                break;
        }
    }

    /**
     * Toggles a tag: deselecting is always allowed, selecting only while fewer than eight are
     * selected, so with eight chosen a ninth tap only shows the error toast.
     */
    @Override
    public void onItemClick(View v, int position, Tag tag)
    {
        //1个用户可以选8
        if (tag.isSelect())
        {
            mSelectTagCount--;
            mRecyclerViewPop.getAdapter().getItem(position).setSelect(false);
        }
        else
        {
            if (mSelectTagCount < 8)
            {
                mSelectTagCount++;
                mRecyclerViewPop.getAdapter().getItem(position).setSelect(true);
            }
            else
            {
                showToast(getResources().getString(R.string.check_select_tag_error));
            }
        }
        // Redraws the row in every case, including the refused ninth selection.
        mRecyclerViewPop.getAdapter().notifyItemChanged(position);
    }

    /*------------method------------*/

    public final void goSign(final Bitmap writeBitmap)
    {
        showBaseDialog(String.format("您是否选择签约“" + mSignHospitalName + "”，签约后才能享受相关预约服务，并且%d年内不能改签！", getValidVal()), (dialog, which) ->
        {
            if (which == CustomDialogAction.POSITIVE)
            {
                // A fixed file name is used and any earlier file is deleted so the upload carries
                // only this signature.
                File file = new File(Constants.getImageDir(), "signWriteImg.png");
                if (file.exists())
                {
                    file.delete();
                }
                try (FileOutputStream out = new FileOutputStream(file))
                {
                    writeBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                }
                catch (IOException e)
                {
                    // A write failure is only printed, and the upload below still goes ahead with
                    // the file as it is.
                    e.printStackTrace();
                }
                RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                // The image is sent as the multipart field "signature" beside the text fields from
                // the map.
                MultipartBody.Part part = MultipartBody.Part.createFormData("signature", file.getName(), requestFile);
                Map<String, String> map = new HashMap<>();
                map.put("token", HttpUrl.TOKEN);
                map.put("doctor_uid", mSignBody.getDoctorUid());
                map.put("realname", mSignBody.getRealname());
                map.put("idcard", mSignBody.getIdcard());
                // Optional fields such as street, recomno, domicilePlace, packages and tags are
                // sent only when non-empty; the others are always put.
                if (!TextUtils.isEmpty(mSignBody.getStreet()))
                {
                    map.put("street", mSignBody.getStreet());
                }
                map.put("address", mSignBody.getAddress());
                map.put("recomtype", String.valueOf(mSignBody.getRecomtype()));
                if (!TextUtils.isEmpty(mSignBody.getRecomno()))
                {
                    map.put("recomno", mSignBody.getRecomno());
                }
                if (!TextUtils.isEmpty(mSignBody.getDomicilePlace()))
                {
                    map.put("domicilePlace", mSignBody.getDomicilePlace());
                }
                if (!TextUtils.isEmpty(mSignBody.getPackageIdStr()))
                {
                    map.put("additional", mSignBody.getPackageIdStr());
                }
                // The start time kept in milliseconds is sent as a yyyy-MM-dd date.
                map.put("startFrom", TimeUtil.longToString(mSignBody.getStartTime(), "yyyy-MM-dd"));
                if (!TextUtils.isEmpty(mSignBody.getTagStr()))
                {
                    map.put("diseaseTag", mSignBody.getTagStr());
                }
                if (!TextUtils.isEmpty(mSignBody.getTagIdStr()))
                {
                    map.put("tags", mSignBody.getTagIdStr());
                }
                if (!TextUtils.isEmpty(mSignBody.getUid()))
                {
                    map.put("uid", mSignBody.getUid());
                }
                // Captured by the lambdas below; its process is filled from the sign response and
                // later picks the value sent with UserSignSuccessEvent.
                SignedStatus signedStatus = new SignedStatus(mUserSignInfo.getTeamId(), mUserSignInfo.getSocialId());
                // mLoadingDialog is a shared field that getTags also overwrites, and each observer
                // callback dismisses it.
                mLoadingDialog = LoadingDialog.newInstance(SignSelectTagActivity.this, "签约中...", false);
                NetManager.INSTANCE.getSq580SignService()
                                   .goSign(part, RxNetUtil.getPartByMap(map))
                                   .compose(RxNetUtil.handleSignResultOnIO(Integer.MIN_VALUE))
                                   .flatMap(s -> {
                                       signedStatus.setProcess(s.getProcess());
                                       mUserSignInfoData.setSignStatus(signedStatus);
                                       // When the signed person is not the logged-in person, the
                                       // cached profile is left alone and only packages are
                                       // bought; with no packages an empty Observable completes at
                                       // once and onComplete runs.
                                       if (TempBean.INSTANCE.getLoginInfo().getPersonId() != mSignBody.getPersonId())
                                       {
                                           return TextUtils.isEmpty(mSignBody.getServicePkgs()) ? Observable.empty() : NetManager.INSTANCE.getSq580Service().buyServicePackage(new SignBuyServicePackageBody(mSignBody.getServicePkgs(), mSignBody.getUid()));
                                       }
                                       else
                                       {
                                           // 重新获取签约信息
                                           return NetManager.INSTANCE.getSq580SignService()
                                                                     .getSignInfo(new BaseBody())
                                                                     .compose(RxNetUtil.handleSignResultOnIO(-2147483647))
                                                                     .flatMap(signInfo -> {
                                                                         // 数据改成自己签到人
                                                                         UserInfo userInfo = TempBean.INSTANCE.getUserInfo();
                                                                         // The cached profile is overwritten with the
                                                                         // signer's details, with gender and birthday taken
                                                                         // from the id card.
                                                                         userInfo.setRealname(mSignBody.getRealname());
                                                                         userInfo.setIdcard(mSignBody.getIdcard());
                                                                         // The id card is upper-cased so a lowercase check
                                                                         // letter is read the same way.
                                                                         userInfo.setGender(IdCardCheckUtil.checkSex(mSignBody.getIdcard().toUpperCase()));
                                                                         userInfo.setBirthday(IdCardCheckUtil.checkBirthday(mSignBody.getIdcard().toUpperCase()));
                                                                         userInfo.setStreet(mSignBody.getStreet());
                                                                         userInfo.setAddress(mSignBody.getAddress());

                                                                         LoginInfo loginInfo = TempBean.INSTANCE.getLoginInfo();
                                                                         loginInfo.setRealname(mSignBody.getRealname());
                                                                         loginInfo.setGender(userInfo.getGender());
                                                                         // The birthday goes from yyyy-MM-dd to milliseconds
                                                                         // and then into the yyyy-MM-dd'T'HH:mm:ss.SSSZ
                                                                         // pattern that LoginInfo holds.
                                                                         loginInfo.setBirthday(TimeUtil.longToString(TimeUtil.strToLong(userInfo.getBirthday(), "yyyy-MM-dd"), "yyyy-MM-dd'T'HH:mm:ss.SSSZ"));

                                                                         TempBean.INSTANCE.setSignInfo(signInfo);
                                                                         // Posted after the cache update so the header can
                                                                         // redraw with the new name.
                                                                         postEvent(new RefreshHeadEvent());

                                                                         return TextUtils.isEmpty(mSignBody.getServicePkgs()) ? Observable.empty() : NetManager.INSTANCE.getSq580SignService().buyServicePackage(new SignBuyServicePackageBody(mSignBody.getServicePkgs(), mSignBody.getUid()));
                                                                     });
                                       }
                                   })
                                   .compose(RxNetUtil.handleSignResultOnMain(-2147483646))
                                   .compose(bindToLifecycle())
                                   .subscribe(new Sq580Observer<Void>(this)
                                   {
                                       @Override
                                       public void onComplete()
                                       {
                                           mLoadingDialog.dismiss();
                                           // Sends 2 when the sign response's process was 1 and 1
                                           // otherwise, then replaces this screen with
                                           // SignActivity.
                                           postEvent(new UserSignSuccessEvent(signedStatus.getProcess() == 1 ? 2 : 1));
                                           SignActivity.newInstance(SignSelectTagActivity.this, mUserSignInfoData);
                                           finish();
                                       }

                                       @Override
                                       public void onError(int errorCode, String message)
                                       {
                                           mLoadingDialog.dismiss();
                                           switch (errorCode)
                                           {
                                               // The sign request failed, so the user stays here
                                               // and can try again.
                                               case Integer.MIN_VALUE:
                                                   showToast(message);
                                                   break;
                                               // Signing went through but the refresh failed, so
                                               // the flow still moves on to SignActivity as a
                                               // success.
                                               case -2147483647:
                                                   showToast(message);
                                                   postEvent(new UserSignSuccessEvent(signedStatus.getProcess() == 1 ? 2 : 1));
                                                   SignActivity.newInstance(SignSelectTagActivity.this, mUserSignInfoData);
                                                   finish();
                                                   break;
                                               // Signing went through but the package purchase
                                               // failed: a fixed toast is shown and the flow still
                                               // moves on.
                                               case -2147483646:
                                                   postEvent(new UserSignSuccessEvent(signedStatus.getProcess() == 1 ? 2 : 1));
                                                   showToast("服务包暂时不可申请，请联系工作人员");
                                                   SignActivity.newInstance(SignSelectTagActivity.this, mUserSignInfoData);
                                                   finish();
                                                   break;
                                               // Any other code only closes the loading dialog.
                                               default:
                                                   break;
                                           }
                                       }

                                       // The stream carries no useful item, so all outcomes are
                                       // handled in onComplete and onError.
                                       @Override
                                       public void onResponse(Void response)
                                       {

                                       }
                                   });
            }
            dialog.dismiss();
        });
    }

    /**
     * Asks for the tag list for this id card and socialId; on success it stores the list and opens
     * the popup at once.
     */
    public final void getTags()
    {
        Map<String, String> map = new HashMap<>();
        map.put("idCard", mSignBody.getIdcard());
        map.put("socialId", mUserSignInfo.getSocialId());
        mLoadingDialog = LoadingDialog.newInstance(SignSelectTagActivity.this, "加载中...", false);
        Sq580Controller.INSTANCE.getMark(map, mUUID, new GenericsCallback<TagResult>(SignSelectTagActivity.this)
        {
            @Override
            public void onAfter()
            {
                // Runs on both success and error, so the loading dialog always closes.
                mLoadingDialog.dismiss();
            }

            @Override
            public void onCallResponse(TagResult response)
            {
                mTagList = response.getTagList();
                showTagDialog();
            }

            @Override
            public void onCallError(int errCode, String errMsg, Call call, Exception e)
            {
                showToast(errMsg);
            }

            @Override
            public TagResult parseNetworkResponse(BaseResponse response) throws Exception
            {
                // Parsing goes through the controller with mErrMes, which supplies the text that
                // onCallError shows.
                return Sq580Controller.INSTANCE.parseTagsData(response, mErrMes);
            }
        });
    }

    public final void showTagDialog() {
        // The count is rebuilt from the saved flags so tags already chosen count toward the cap of
        // eight.
        mSelectTagCount = 0;
        for (Tag item : mTagList)
        {
            if (item.isSelect())
            {
                mSelectTagCount++;
            }
        }
        // A wrapping row flexbox lays the tags out as chips that flow onto new lines.
        FlexboxLayoutManager flexBoxLayoutManager = new FlexboxLayoutManager(SignSelectTagActivity.this);
        flexBoxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexBoxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexBoxLayoutManager.setAlignItems(AlignItems.STRETCH);
        RvOption<Tag> rvOption = new RvOption<>("请选择居民标签", mTagList, true);
        mRecyclerViewPop.initData(v -> {
            switch (v.getId())
            {
                case R.id.cancel_tv:
                    mRecyclerViewPop.dismiss();
                    break;
                case R.id.determine_tv:
                    StringBuilder name = new StringBuilder();
                    StringBuilder id = new StringBuilder();
                    // Selected names and uuids are joined with commas in the same order, e.g. tags
                    // A and B give "A,B" and "idA,idB"; with none selected both are empty and
                    // goSign leaves them out.
                    for (Tag item : mRecyclerViewPop.getAdapter().getData())
                    {
                        if (item.isSelect())
                        {
                            // The first selected item is appended without a comma, and each later
                            // one gets a leading comma.
                            if (TextUtils.isEmpty(name.toString()))
                            {
                                name.append(item.getName());
                                id.append(item.getTagUuid());
                            }
                            else
                            {
                                name.append(",").append(item.getName());
                                id.append(",").append(item.getTagUuid());
                            }
                        }
                    }
                    mSignBody.setTagIdStr(id.toString());
                    mSignBody.setTagStr(name.toString());
                    // Cancel only closes the popup, while confirm first writes both strings into
                    // mSignBody.
                    mRecyclerViewPop.dismiss();
                    break;
                default:
                    break;
            }
        }, SignSelectTagActivity.this, rvOption, flexBoxLayoutManager, R.layout.item_db_select_tag, null);
        mRecyclerViewPop.show(getSupportFragmentManager());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectServicePackageEvent(SelectSignServicePackageEvent event)
    {
        // Results from the package screen: the list feeds the adapter and the code string is what
        // goSign later buys.
        mServicePackageAdapter.update(event.getServicePackageDetailList());
        mSignBody.setServicePkgs(event.getCodeStr());
        // An empty code string brings back the "请选择" prompt; otherwise the total price is shown
        // with the pattern ¥0.##.
        mBinding.selectServicePackageTv.setText(TextUtils.isEmpty(event.getCodeStr()) ? "请选择" : "合计：" + ShopFormatUtil.customFormat("¥0.##", event.getTotalPrice()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSignBitmapEvent(SignBitmapEvent event)
    {
        // The event either asks to reopen the signing popup or carries a finished bitmap to sign
        // with.
        if (event.isGoLandscape())
        {
            mHandWriteSignPop.showPopupWindow();
        }
        else
        {
            goSign(event.getBitmap());
        }
    }
}
