/*
 * Shows a finished constitution test. The SendPhysiqueBody passed through newInstance is turned
 * into text for the header, and a three-column grid lists every constitution type parsed from the
 * bundled asset CDocHabitus.json. Tapping a grid item opens PhysiqueDetailActivity for that type.
 * The retest button behaves like the entry screen's submit button, offering to drop stored
 * answers, and then closes this screen after opening the questionnaire.
 */
package com.sq580.user.ui.activity.health.physique;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.SpUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.healtharchive.PhysiqueType;
import com.sq580.user.entity.healtharchive.PhysiqueTypeData;
import com.sq580.user.entity.netbody.sq580.SendPhysiqueBody;
import com.sq580.user.ui.activity.health.physique.adapter.PhysiqueTypeAdapter;
import com.sq580.user.ui.activity.webview.WebViewActivity;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.utils.MedicalCareUtil;

public class PhysiqueResultActivity extends BaseHeadActivity implements ItemClickListener {
    public RecyclerView mListRv;

    public TextView mPhysiqueResultTv;

    public View mTestTv;

    public static void newInstance(BaseCompatActivity activity, SendPhysiqueBody physiqueBody) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("physiqueResult", physiqueBody);
        activity.readyGo(PhysiqueResultActivity.class, bundle);
    }

    /**
     * Set from the bundle in getBundleExtras before initViews formats it.
     */
    public SendPhysiqueBody resultPhysique;

    public PhysiqueTypeAdapter mAdapter;

    public PhysiqueTypeData physiqueTypeData;

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        resultPhysique = (SendPhysiqueBody) extras.getSerializable("physiqueResult");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mListRv = (RecyclerView) findViewById(R.id.list_rv);
        mPhysiqueResultTv = (TextView) findViewById(R.id.physique_result_tv);
        mTestTv = findViewById(R.id.test_tv);
        mTestTv.setOnClickListener(view -> testClick());
        // physiqueResult2Str turns the stored result body into the text shown above the grid.
        mPhysiqueResultTv.setText(MedicalCareUtil.physiqueResult2Str(resultPhysique));
        mAdapter = new PhysiqueTypeAdapter(this);
        mListRv.setAdapter(mAdapter);
        // Nested scrolling is turned off so the grid scrolls together with the rest of the page.
        mListRv.setNestedScrollingEnabled(false);
        mListRv.setLayoutManager(new GridLayoutManager(this, 3));
        // The types come from the app's asset file, so no network call is needed.
        String json = MedicalCareUtil.assetJson2Str(this, "CDocHabitus.json", "UTF-8");
        physiqueTypeData = GsonUtil.fromJson(json, PhysiqueTypeData.class);
        // If parsing fails or the data list is invalid, the adapter is never updated and the grid
        // stays empty.
        if (ValidateUtil.isValidate(physiqueTypeData) && ValidateUtil.isValidate(physiqueTypeData.getData())) {
            mAdapter.update(physiqueTypeData.getData());
        }
    }

    public final void testClick() {
        // Stored answers mean the dialog decides whether they are kept; the negative choice clears
        // them.
        if (!TextUtils.isEmpty(SpUtil.getString("physique_question_cache", ""))) {
            MedicalCareUtil.showPhysiqueCacheDialog(this, (dialog, action) -> {
                if (action == CustomDialogAction.NEGATIVE) {
                    SpUtil.putString("physique_question_cache", "");
                }
                dialog.dismiss();
                WebViewActivity.newInstance(PhysiqueResultActivity.this, "https://hybrid.health.example/user/MSUI/pages/tcm-constitution/index.html", 17);
                // finish removes this result screen, so going back from the questionnaire skips
                // it.
                finish();
            });
        } else {
            WebViewActivity.newInstance(PhysiqueResultActivity.this, "https://hybrid.health.example/user/MSUI/pages/tcm-constitution/index.html", 17);
            finish();
        }
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // The position indexes the adapter list filled from the asset, so the item clicked is the
        // one opened.
        PhysiqueDetailActivity.newInstance(this, mAdapter.getItem(position));
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_physique_result;
    }
}
