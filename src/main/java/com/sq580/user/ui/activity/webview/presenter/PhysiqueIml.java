/*
 * Runs the bridge for a TCM constitution questionnaire page. Answers are kept in shared
 * preferences under physique_question_cache: SAVE_TCM stores them, GET_TCM returns them (or the
 * bundled TCMConstitution.json questions when the cache is empty), and CLEAN_TCM empties them.
 * SHOW_TCM_RESULT turns the answers into a result body, caches it with an upload flag, and uploads
 * it when the user is logged in. It then closes the page, either after a warning toast or after
 * opening the result screen.
 */
package com.sq580.user.ui.activity.webview.presenter;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.sq580.jsbridge.CallBackFunction;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.SpUtil;
import com.sq580.user.AppContext;
import com.sq580.user.controller.Sq580Controller;
import com.sq580.user.entity.netbody.sq580.SendPhysiqueBody;
import com.sq580.user.entity.sq580.v4.PhysiqueSendData;
import com.sq580.user.entity.sq580.v4.TCMConstitution;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.activity.health.physique.PhysiqueResultActivity;
import com.sq580.user.ui.activity.webview.BaseWvActivity;
import com.sq580.user.utils.AccountUtil;
import com.sq580.user.utils.MedicalCareUtil;
import com.sq580.user.utils.TalkingDataUtil;

import java.util.List;

import okhttp3.Call;

public class PhysiqueIml extends BaseWvIml
{

    public PhysiqueIml(BaseWvActivity wvActivity)
    {
        super(wvActivity);
    }

    public void handleAction(String action, String data, CallBackFunction function, BaseWvActivity activity)
    {
        switch (action)
        {
            case "SHOW_TCM_RESULT":
                List<TCMConstitution> tcmConstitutionList = GsonUtil.fromJson(data, new TypeToken<List<TCMConstitution>>()
                {

                }.getType());
                // physiqueTypeCheck derives the result body from the answered list. The token is
                // added so the cached JSON can be uploaded exactly as stored.
                SendPhysiqueBody sendPhysiqueBody = MedicalCareUtil.physiqueTypeCheck(tcmConstitutionList);
                sendPhysiqueBody.setToken(HttpUrl.TOKEN);
                String physiqueResultCache = GsonUtil.toJson(sendPhysiqueBody);
                // The upload flag starts false and the answer cache is cleared because a result
                // now exists. sendPhysiqueResult sets the flag to true only after a successful
                // upload, so it stays false when the upload fails or the user is logged out.
                SpUtil.putBoolean("physique_is_upload", false);
                SpUtil.putString("physique_result_cache", physiqueResultCache);
                SpUtil.putString("physique_question_cache", "");
                if (AccountUtil.checkLoginStatus())
                {
                    sendPhysiqueResult(activity, physiqueResultCache);
                }
                else
                {
                    SpUtil.putBoolean("physique_is_upload", false);
                }
                // Both branches finish the page. A constitution that is not recognized only toasts
                // advice; a valid one logs an analytics event and opens PhysiqueResultActivity
                // with the body.
                if (MedicalCareUtil.isErrorPhysiqueType(sendPhysiqueBody))
                {
                    activity.showToast("您不属于任何已知体质，建议和医生面谈。");
                    activity.finish();
                }
                else
                {
                    TalkingDataUtil.onEvent("tcmconstitution", "中医体质-查看结果");
                    PhysiqueResultActivity.newInstance(activity, sendPhysiqueBody);
                    activity.finish();
                }
                break;

            case "SAVE_TCM":
                TalkingDataUtil.onEvent("tcmconstitution", "中医体质-保存");
                // The answers are parsed and then re-serialized before saving, so the cache holds
                // the list as GsonUtil writes it. The empty callback lets the page know the save
                // is done.
                List<TCMConstitution> tcmConstitutionList1 = GsonUtil.getGson().fromJson(data, new TypeToken<List<TCMConstitution>>()
                {

                }.getType());
                SpUtil.putString("physique_question_cache", GsonUtil.toJson(tcmConstitutionList1));
                function.onCallBack("");
                break;

            case "GET_TCM":
                // An empty cache falls back to the question list bundled in assets, read as UTF-8,
                // so a fresh test starts from the default questions.
                String physiqueList = SpUtil.getString("physique_question_cache", "");
                if (TextUtils.isEmpty(physiqueList))
                {
                    String json = MedicalCareUtil.assetJson2Str(AppContext.getInstance(), "TCMConstitution.json", "UTF-8");
                    List<TCMConstitution> constitutionList = GsonUtil.getGson().fromJson(json, new TypeToken<List<TCMConstitution>>()
                    {

                    }.getType());
                    function.onCallBack(GsonUtil.toJson(constitutionList));
                }
                else
                {
                    function.onCallBack(physiqueList);
                }
                break;

            case "CLEAN_TCM":
                TalkingDataUtil.onEvent("tcmconstitution", "中医体质-放弃测试");
                // Clears only the saved answers; any cached result and the upload flag are left as
                // they are.
                SpUtil.putString("physique_question_cache", "");
                break;

            default:
                break;
        }
    }

    /**
     * Uploads the cached result JSON and records the outcome in physique_is_upload: true on a
     * response, false on an error.
     */
    public final void sendPhysiqueResult(BaseWvActivity baseWvActivity, String body)
    {
        Sq580Controller.INSTANCE.uploadPhysiqueData(body, null, new GenericsCallback<PhysiqueSendData>(baseWvActivity)
        {

            @Override
            public void onCallResponse(PhysiqueSendData response)
            {
                SpUtil.putBoolean("physique_is_upload", true);
            }

            @Override
            public void onCallError(int errorCode, String errorMes, Call call, Exception e)
            {
                SpUtil.putBoolean("physique_is_upload", false);
            }
        });
    }
}
