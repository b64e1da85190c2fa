/*
 * Looks up one drug name from the search screen by posting pname plus the community id, sent under
 * the key skipsid, to getDrugResult. The request runs once when the views are built and again
 * whenever the empty view is tapped. The response decides whether the community header is shown.
 * The empty-view type differs between a response with no data and an error.
 */
package com.sq580.user.ui.activity.drugdirectory;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.user.R;
import com.sq580.user.controller.Sq580Controller;
import com.sq580.user.entity.sq580.drug.DrugData;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.ui.activity.drugdirectory.adapter.DrugResultAdapter;
import com.sq580.user.ui.base.BaseRvHelperHeadActivity;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 药品目录搜索结果页
 */

public class DrugResultSearchActivity extends BaseRvHelperHeadActivity implements View.OnClickListener {

    public DrugResultAdapter mAdapter;

    public String drugName;
    public String socialId;

    public TextView tvDrugName;//药品名称
    public LinearLayout llSocial;

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Missing extras default to empty strings, so the request still sends both keys.
        drugName = extras.getString("drugName", "");
        socialId = extras.getString("mSocialId", "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_drug_result_search;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        llSocial = (LinearLayout) findViewById(R.id.ll_social);
        tvDrugName = (TextView) findViewById(R.id.tv_drug_name);

        tvDrugName.setText(drugName);
        // The header stays hidden until the request returns data.
        llSocial.setVisibility(View.GONE);

        mAdapter = new DrugResultAdapter(new ItemClickIml(this));
        // Tapping the empty view calls onClick, which retries the request.
        mOptimumRecyclerView.setEmptyOnClick(this);
        mOptimumRecyclerView.setAdapter(mAdapter);
        getDrugResultData();
    }

    @Override
    public void onClick(View view) {
        // Shows the loading view first so the old empty state is replaced while the retry runs.
        mOptimumRecyclerView.showLoadingView();
        getDrugResultData();
    }

    public final void getDrugResultData() {
        // If building the JSON throws, params stays empty and the request is still sent.
        String params = "";
        try {
            JSONObject jo = new JSONObject();
            jo.put("pname", drugName);
            jo.put("skipsid", socialId);
            params = jo.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Sq580Controller.INSTANCE.getDrugResult(params, mUUID, new GenericsCallback<DrugData>(this) {
            @Override
            public void onCallResponse(DrugData response) {
                // Non-empty data shows the header and the rows.
                if (ValidateUtil.isValidate(response.getData())) {
                    llSocial.setVisibility(View.VISIBLE);
                    mAdapter.update(response.getData());
                } else {
                    // With no data the header is hidden and a different empty-view type from the
                    // error branch is set before clearing.
                    llSocial.setVisibility(View.GONE);
                    mOptimumRecyclerView.setEmptyType(2147483633L);
                    mAdapter.clear();
                }
            }

            @Override
            public void onCallError(int errorCode, String errorMsg, Call call, Exception e) {
                // Unlike the search screen, an error shows no toast and only sets the empty-view
                // type and clears the list.
                mOptimumRecyclerView.setEmptyType(2147483647L);
                mAdapter.clear();
            }
        });
    }
}
