/*
 * Shows the constitution types from a bundled JSON asset in a three-column grid, and opens a
 * detail screen for the tapped type. A colored, underlined prompt below the grid opens the
 * constitution test web page. If a cached answer string is stored in preferences, a dialog appears
 * first and lets the user keep or discard it before the page opens.
 */
package com.sq580.user.ui.activity.health.physique;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.SpUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.customdialog.CustomButtonCallback;
import com.sq580.lib.frame.wigets.customdialog.CustomDialog;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.R;
import com.sq580.user.entity.healtharchive.PhysiqueType;
import com.sq580.user.entity.healtharchive.PhysiqueTypeData;
import com.sq580.user.ui.activity.health.physique.adapter.PhysiqueTypeAdapter;
import com.sq580.user.ui.activity.webview.WebViewActivity;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.utils.MedicalCareUtil;
import com.sq580.user.utils.SpannableUtil;

public class PhysiqueTypeActivity extends BaseHeadActivity implements ItemClickListener {
    /**
     * physiqueTypeData is parsed once in initViews and is not read again. The adapter holds the
     * list that onItemClick reads from.
     */
    public PhysiqueTypeData physiqueTypeData;
    public RecyclerView mList;
    public PhysiqueTypeAdapter mAdapter;
    public TextView mUnKnowTv;

    @Override
    public int getLayoutId() {
        return R.layout.act_physique_type;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mList = (RecyclerView) findViewById(R.id.list);
        mUnKnowTv = (TextView) findViewById(R.id.un_know_tv);
        mUnKnowTv.setOnClickListener(v -> testClick());

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.default_theme_color));
        // Only the trailing phrase 点击测试 inside the full sentence is colored with the theme color
        // and underlined.
        mUnKnowTv.setText(SpannableUtil.changeTextColorUnderline(colorSpan, "不了解自己体质？点击测试", "点击测试"));

        mAdapter = new PhysiqueTypeAdapter(this);
        mList.setAdapter(mAdapter);
        mList.setLayoutManager(new GridLayoutManager(this, 3));

        physiqueTypeData = GsonUtil.fromJson(MedicalCareUtil.assetJson2Str(this, "CDocHabitus.json", "UTF-8"), PhysiqueTypeData.class);
        // The grid is filled only when both the parsed object and its data list pass validation;
        // otherwise it stays empty and the test link still works.
        if (ValidateUtil.isValidate(physiqueTypeData) && ValidateUtil.isValidate(physiqueTypeData.getData())) {
            mAdapter.update(physiqueTypeData.getData());
        }
    }

    private void testClick() {
        // An empty cached string opens the page directly; any stored string triggers the dialog
        // first.
        if (TextUtils.isEmpty(SpUtil.getString("physique_question_cache", ""))) {
            WebViewActivity.newInstance(this, "https://hybrid.app.example/user/MSUI/pages/tcm-constitution/index.html", 17);
        } else {
            MedicalCareUtil.showPhysiqueCacheDialog(this, new CustomButtonCallback() {
                @Override
                public void onClick(CustomDialog dialog, CustomDialogAction which) {
                    // The negative choice clears the cache before the page opens. Any other choice
                    // keeps it, and both paths dismiss the dialog and open the same page.
                    if (which == CustomDialogAction.NEGATIVE) {
                        SpUtil.putString("physique_question_cache", "");
                    }
                    dialog.dismiss();
                    WebViewActivity.newInstance(PhysiqueTypeActivity.this, "https://hybrid.app.example/user/MSUI/pages/tcm-constitution/index.html", 17);
                }
            });
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes the adapter's own data, which was set from physiqueTypeData, so the
        // tapped cell and the passed item match.
        PhysiqueDetailActivity.newInstance(this, mAdapter.getItem(position));
    }
}
