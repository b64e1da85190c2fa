/*
 * Handles bridge actions from a family-doctor web page. REQ_SIGN parses the doctor, community and
 * team ids and starts signing; SHARE opens a share popup for that doctor. Both actions stop early
 * unless the base isLogin check passes. Signing goes through goToSign, which uses a preset family
 * member when one was given, otherwise checks the ID card state or fetches the account's family
 * member list. The list response decides between signing directly, refusing with a toast through
 * checkSignStatus, or opening showSelectMemberDialog so the user picks an eligible member.
 */
package com.sq580.user.ui.activity.webview.presenter;

import android.os.Bundle;
import android.view.View;

import com.sq580.jsbridge.CallBackFunction;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.databinding.ItemDbSelectFamilyMemberBinding;
import com.sq580.user.entity.netbody.sq580.familymemeber.FamilyMemberListBody;
import com.sq580.user.entity.netbody.sq580.sign.UserSignInfo;
import com.sq580.user.entity.sq580.familymember.FamilyMember;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.entity.webview.GoShare;
import com.sq580.user.entity.webview.GoSign;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.activity.mydoctor.CheckIdCardActivity;
import com.sq580.user.ui.activity.sign.UserSignActivity;
import com.sq580.user.ui.activity.webview.BaseWvActivity;
import com.sq580.user.utils.FamilyMemberUtil;
import com.sq580.user.widgets.popuwindow.SharePop;
import com.sq580.user.widgets.popuwindow.option.rv.RecyclerViewPop;
import com.sq580.user.widgets.popuwindow.option.rv.RvOption;

import java.util.List;

public class FamilyDoctorIml extends BaseWvIml
{

    /**
     * Member to sign for, set only by the two-argument constructor. When it is non-null, goToSign
     * skips both the ID card check and the member list query.
     */
    public FamilyMember mFamilyMember;

    public FamilyDoctorIml(BaseWvActivity wvActivity, FamilyMember familyMember)
    {
        super(wvActivity);
        this.mFamilyMember = familyMember;
    }

    /**
     * Leaves mFamilyMember null, so goToSign must find the member through the ID card check or the
     * network list.
     */
    public FamilyDoctorIml(BaseWvActivity wvActivity)
    {
        super(wvActivity);
    }

    /**
     * Routes a bridge action by name and ignores unknown actions. No case here calls the callback
     * function, so the page gets no reply from this handler.
     */
    public void handleAction(String action, String data, CallBackFunction function, BaseWvActivity activity)
    {
        Bundle bundle = new Bundle();
        String toastStr;
        switch (action)
        {
            case "REQ_SIGN":
                // isLogin receives the action and data as well; a false result ends handling here
                // before anything is parsed.
                if (!isLogin(activity, action, data))
                {
                    return;
                }
                GoSign goSign = GsonUtil.fromJson(data, GoSign.class);
                // Packs doctoruid, socialid and teamid from the page JSON into the object that
                // every later sign screen receives.
                UserSignInfo userSignInfo = new UserSignInfo(goSign.getDoctoruid(), goSign.getSocialid(), goSign.getTeamid());
                goToSign(activity, userSignInfo);
                break;

            case "SHARE":
                if (!isLogin(activity, action, data))
                {
                    return;
                }
                GoShare goShare = GsonUtil.fromJson(data, GoShare.class);
                // The realname from the JSON is put into a fixed greeting. SharePop gets type 1
                // here, while MyDoctorIml and PromotionIml pass 2 and 3. The content and the
                // parsed GoShare are passed along unchanged.
                toastStr = String.format("我是家庭医生%s，健康问题欢迎与我咨询。", goShare.getRealname());
                SharePop.newInstance(activity, 1, toastStr, goShare.getContent(), goShare).showPopupWindow();
                break;

            default:
                break;
        }
    }

    /**
     * A preset member goes straight to UserSignActivity. Otherwise an abnormal ID card sends the
     * user to CheckIdCardActivity with code 4 and the activity's UUID string, and only a normal
     * card triggers the member list query.
     */
    public final void goToSign(BaseWvActivity activity, UserSignInfo userSignInfo)
    {
        if (mFamilyMember != null)
        {
            UserSignActivity.newInstance(activity, userSignInfo, mFamilyMember);
        }
        else
        {
            if (FamilyMemberUtil.checkIdCardAbnormal())
            {
                CheckIdCardActivity.newInstance(activity, userSignInfo, 4, activity.mUUID.toString());
            }
            else
            {
                getFamilyMemberList(activity, userSignInfo);
            }
        }
    }

    /**
     * Queries the logged-in person's family members and decides whom to sign for. The loading
     * dialog created here is dismissed in both the response and the error callback.
     */
    public void getFamilyMemberList(BaseWvActivity baseWvActivity, UserSignInfo userSignInfo)
    {
        LoadingDialog loadingDialog = LoadingDialog.newInstance(baseWvActivity, "查询中...", false);

        // The login person id is the request key. When several members come back, it is also how
        // the account holder's own entry is found.
        long personId = TempBean.INSTANCE.getLoginInfo().getPersonId();

        // The request body pairs the person id with the constant 2, and the result passes through
        // the activity's transformerOnMain before the observer runs.
        NetManager.INSTANCE.getSq580Service()
                .getFamilyMemberList(new FamilyMemberListBody(personId, 2))
                .compose(baseWvActivity.transformerOnMain())
                .subscribe(new Sq580Observer<List<FamilyMember>>(baseWvActivity)
                {
                    @Override
                    public void onResponse(List<FamilyMember> statusInfo)
                    {
                        loadingDialog.dismiss();
                        // When ValidateUtil rejects the list, nothing happens after the dismiss.
                        if (ValidateUtil.isValidate(statusInfo))
                        {
                            // A single member is signed directly if checkSignStatus allows it, and
                            // no picker is shown.
                            if (statusInfo.size() == 1)
                            {
                                if (checkSignStatus(baseWvActivity, statusInfo.get(0).getSignStatus()))
                                {
                                    UserSignActivity.newInstance(baseWvActivity, userSignInfo, statusInfo.get(0));
                                }
                            }
                            else
                            {
                                // With several members, only the entries whose personId equals the
                                // login id are acted on. Role 2 signs that member, role 1 opens
                                // the picker over the whole list, and other roles do nothing.
                                // Example: a holder with role 1 in a list of three members gets a
                                // picker showing all three.
                                for (FamilyMember fm : statusInfo)
                                {
                                    if (personId == fm.getPersonId())
                                    {
                                        switch (fm.getRole())
                                        {
                                            case 2:
                                                if (checkSignStatus(baseWvActivity, fm.getSignStatus()))
                                                {
                                                    UserSignActivity.newInstance(baseWvActivity, userSignInfo, fm);
                                                }
                                                break;

                                            case 1:
                                                showSelectMemberDialog(baseWvActivity, statusInfo, userSignInfo);
                                                break;

                                            default:

                                                break;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg)
                    {
                        loadingDialog.dismiss();
                        baseWvActivity.showToast(errorMsg);
                    }
                });
    }

    /**
     * Returns true only for status 3, the one value that lets signing continue. Status 2 and
     * status 1 toast the already-signed and awaiting-audit strings and return false; any other
     * value returns false with no toast.
     */
    public final boolean checkSignStatus(BaseWvActivity baseWvActivity, int status)
    {
        switch (status)
        {
            case 2:
                baseWvActivity.showToast(baseWvActivity.getResources().getString(R.string.sign_have_signed));
                return false;

            case 1:
                baseWvActivity.showToast(baseWvActivity.getResources().getString(R.string.sign_to_be_audit));
                return false;

            case 3:
                return true;

            default:
                return false;
        }
    }

    /**
     * Shows a list popup where the user picks one member to sign. selectIndex is a one-element
     * array so the lambdas below can change it; -1 means nothing has been picked yet.
     */
    public final void showSelectMemberDialog(BaseWvActivity baseWvActivity, List<FamilyMember> statusInfo, UserSignInfo userSignInfo)
    {
        int[] selectIndex = {-1};

        RecyclerViewPop recyclerViewPop = new RecyclerViewPop<>();

        RvOption option = new RvOption("请选择签约成员", statusInfo, true);
        // Button handler. On determine_tv with a pick, it opens signing for the adapter item at
        // selectIndex; with no pick, it toasts and returns, leaving the popup open. Any other
        // view, and a successful confirm, dismisses the popup.
        recyclerViewPop.initData(view ->
                                 {
                                     if (view.getId() == R.id.determine_tv)
                                     {
                                         if (selectIndex[0] == -1)
                                         {
                                             baseWvActivity.showToast(baseWvActivity.getResources().getString(R.string.family_member_unselect));
                                             return;
                                         }
                                         UserSignActivity.newInstance(baseWvActivity, userSignInfo, (FamilyMember) recyclerViewPop.getAdapter().getItem(selectIndex[0]));
                                     }
                                     recyclerViewPop.dismiss();
                                 }, new OnItemClickListener<FamilyMember>()
                                 {
                                     @Override
                                     public void onItemClick(View view, int position, FamilyMember model)
                                     {
                                         // Members with sign status 2 or 1 cannot be picked and
                                         // only show a toast. Any other status records the
                                         // position and refreshes the adapter, so the binder below
                                         // redraws the selection mark.
                                         if (model.getSignStatus() == 2)
                                         {
                                             baseWvActivity.showToast("该成员【已签约】");
                                         }
                                         else if (model.getSignStatus() == 1)
                                         {
                                             baseWvActivity.showToast("该成员签约申请待审核");
                                         }
                                         else
                                         {
                                             selectIndex[0] = position;
                                             recyclerViewPop.getAdapter().notifyDataSetChanged();
                                         }
                                     }
                                 }, option, null, R.layout.item_db_select_family_member, (holder, pos, m) ->
                                 {
                                     ItemDbSelectFamilyMemberBinding binding = (ItemDbSelectFamilyMemberBinding) holder.getBinding();
                                     // A row is marked selected only when its position equals
                                     // selectIndex, so at most one row is highlighted at a time.
                                     binding.setIsSelect(selectIndex[0] == pos);
                                 }

                                );
        // The popup is shown through the activity's support fragment manager.
        recyclerViewPop.show(baseWvActivity.getSupportFragmentManager());
    }
}
